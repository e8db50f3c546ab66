// A stand-in of the Google Mobile Ads SDK class AdView; reaches no ad service.
// It is an empty view: each ad request and each show or hide writes one log line.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public final class AdView extends View {
	
	private static final String TAG = "AdView";
	
	private String adUnitId;
	private AdSize adSize;
	
	public AdView(Context context) {
		super(context);
	}
	
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}
	
	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}
	
	public void loadAd(AdRequest adRequest) {
		Log.i(TAG, "banner ad requested: " + adUnitId + ", " + adSize);
	}
	
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		Log.i(TAG, "banner " + (visibility == VISIBLE ? "shown" : "hidden") + ": " + adUnitId);
	}
	
	/**
	 * Empty, unlike the SDK's, which resumes the ad.
	 */
	public void resume() {
	}
	
	public void pause() {
	}
	
	public void destroy() {
	}
}
