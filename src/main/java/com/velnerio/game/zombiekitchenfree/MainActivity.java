/*
 * Android entry activity for the OpenGL game. It wraps the game view in a layout with a bottom
 * banner ad, preloads a full-screen ad, and hands both ads to AdsAndToastHelper and the activity
 * itself to GPSHelper. It forwards resume, pause and destroy to the banner, names InitScreen as
 * the first screen, and offers helpers that open outside pages through view intents. It also
 * implements the GoogleApiClient connection callbacks, and isConnected reports the gpsConnected
 * flag.
 */
package com.velnerio.game.zombiekitchenfree;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.velnerio.game.framework.Screen;
import com.velnerio.game.framework.impl.GLGame;

import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MainActivity extends GLGame implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener { 

	boolean firstTimeCreate = true; 
	private AdView bannerAd; 
	private InterstitialAd popupAd; 
	private boolean gpsConnected = false;
 
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		
		// A single request object serves both the banner load and the interstitial load.
		AdRequest adRequest = new AdRequest.Builder() 
				.addTestDevice("YOUR_TEST_DEVICE_ID") 
				.build(); 

		// initialize banner 
				bannerAd = new AdView(this); 
				bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID"); 
				bannerAd.setAdSize(AdSize.SMART_BANNER); 
				// The banner starts hidden while it loads in the background, and stays hidden
				// until code holding it changes its visibility.
				bannerAd.setVisibility(AdView.GONE); 
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( 
						RelativeLayout.LayoutParams.MATCH_PARENT, 
						RelativeLayout.LayoutParams.WRAP_CONTENT); 
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); 
				bannerAd.loadAd(adRequest); 

		// initialize interstitial 
		popupAd = new InterstitialAd(this); 
		popupAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID"); 
		popupAd.loadAd(adRequest); 

		RelativeLayout rl = new RelativeLayout(this); 
		// The GL view is added first, so the banner, added second with the bottom-aligned params,
		// is drawn over it.
		rl.addView(glView); 
		rl.addView(bannerAd, params); 
		setContentView(rl); 
		
		AdsAndToastHelper.init(this, bannerAd, popupAd);
		GPSHelper.init(this);
		

	}

	public Screen getStartScreen() {
		
		return new InitScreen(this);
	}

	@Override 
	public void onSurfaceCreated(GL10 gl, EGLConfig config) { 
		super.onSurfaceCreated(gl, config);

	} 

	
	@Override
	public void onResume() { 
		super.onResume();
		// The banner resumes and pauses along with the activity's own lifecycle calls.
		bannerAd.resume();

	}
	
	@Override
	public void onDestroy() {
		bannerAd.destroy();
		super.onDestroy();
	}


	@Override
	public void onPause() {
		bannerAd.pause();
		super.onPause();
	}
	

	public void openFacebook(String facebookID) {

		String urlFb = "fb://page/" + facebookID;

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(urlFb));

		final PackageManager packageManager = this.getPackageManager();
		// Asks which installed activities can open the app page URI. An empty list means none can,
		// so the same intent is pointed at the web page before it is started.
		List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY);
		if (list.size() == 0) {
			// app not installed
			String urlBrowser = "https://www.facebook.com/pages/" + facebookID;
			intent.setData(Uri.parse(urlBrowser));
		}

		// Unlike openLink, this method does not catch ActivityNotFoundException.
		startActivity(intent);

	}


	public void openLink(String linkToOpen) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(linkToOpen));
			this.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			AdsAndToastHelper
					.showToast("Ooops! " + "It seems that your device doesn't support Google Play :-/");
		}
	}


	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {


	}

	@Override
	public void onConnected(Bundle connectionHint) {


	}

	@Override
	public void onConnectionSuspended(int cause) {


	} 
	

	public boolean isConnected(){
		return gpsConnected;
	}
}
