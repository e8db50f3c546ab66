// A stand-in of the Google Mobile Ads SDK class InterstitialAd; reaches no ad service.
// A request counts as loaded at once; each request and each show writes one log line.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
	
	private static final String TAG = "InterstitialAd";
	
	private String adUnitId;
	private boolean loaded;
	
	public InterstitialAd(Context context) {
	}
	
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}
	
	public void loadAd(AdRequest adRequest) {
		Log.i(TAG, "interstitial ad requested: " + adUnitId);
		loaded = true;
	}
	
	public boolean isLoaded() {
		return loaded;
	}
	
	// an interstitial shows once; the next show needs a new loadAd
	public void show() {
		Log.i(TAG, "interstitial ad shown: " + adUnitId);
		loaded = false;
	}
}
