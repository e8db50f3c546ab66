/*
 * Static bridge from game code to the activity: init stores the activity, banner and interstitial
 * in shared static fields that every other method reads. Banner visibility, the interstitial and
 * toasts go into a Runnable handed to runOnUiThread, so the view work runs on the UI thread while
 * the null check runs on the caller's thread. The page and link methods call straight into the
 * activity with one of the constants.
 */
package com.velnerio.game.zombiekitchenfree;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Ads, toasts and outside links, reachable from anywhere in the game. Callers run on the render
 * thread, so view changes are posted to the UI thread. Does nothing before init.
 */
public class AdsAndToastHelper {
	
	// page ids and store addresses to fill in
	static final String ZK_FACEBOOK_PAGE_ID = "YOUR_ZK_FACEBOOK_PAGE_ID";
	static final String ANN_SU_FACEBOOK_PAGE_ID = "YOUR_ANN_SU_FACEBOOK_PAGE_ID";
	static final String HTD_LINK = "market://details?id=com.example.hitthedrums";
	static final String HTD_XMAS_LINK = "market://details?id=com.example.htdxmas";
	static final String CROC_LINK = "market://details?id=com.example.croc";
	static final String GORN_LINK = "market://details?id=com.example.gorn";
	
	private static MainActivity activity;
	private static AdView bannerAd;
	private static InterstitialAd popupAd;
	
	/**
	 * A later call replaces all three shared references, and passing a null activity makes every
	 * method a no-op again.
	 */
	public static void init(MainActivity mainActivity, AdView banner, InterstitialAd popup) {
		activity = mainActivity;
		bannerAd = banner;
		popupAd = popup;
	}
	
	public static void showBannerAd() {
		setBannerVisibility(View.VISIBLE);
	}
	
	public static void hideBannerAd() {
		setBannerVisibility(View.GONE);
	}
	
	/**
	 * visibility is final so the Runnable can capture it; bannerAd is read only when the UI thread
	 * runs the task.
	 */
	private static void setBannerVisibility(final int visibility) {
		if (activity == null)
			return;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				bannerAd.setVisibility(visibility);
			}
		});
	}
	
	public static void showPopupAd() {
		if (activity == null)
			return;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// An ad that has not finished loading is skipped, not retried, so that request to
				// show is simply dropped.
				if (popupAd.isLoaded()) {
					popupAd.show();
					// an interstitial shows only once, so ask for the next one
					popupAd.loadAd(new AdRequest.Builder().build());
				}
			}
		});
	}
	
	public static void showToast(final String text) {
		if (activity == null)
			return;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
			}
		});
	}
	
	public static void openZKFacebook() {
		if (activity != null)
			activity.openFacebook(ZK_FACEBOOK_PAGE_ID);
	}
	
	public static void openAnnSuFacebook() {
		if (activity != null)
			activity.openFacebook(ANN_SU_FACEBOOK_PAGE_ID);
	}
	
	public static void openHTD() {
		openLink(HTD_LINK);
	}
	
	public static void openHTDXMAS() {
		openLink(HTD_XMAS_LINK);
	}
	
	public static void openCroc() {
		openLink(CROC_LINK);
	}
	
	public static void openGorn() {
		openLink(GORN_LINK);
	}
	
	/**
	 * The single null check shared by the four store links.
	 */
	private static void openLink(String link) {
		if (activity != null)
			activity.openLink(link);
	}
}
