/*
 * Shows a rate prompt with three buttons, built inside a runnable posted to the UI thread so the
 * constructor can be called from another thread. Each button writes to the shared GameOptions and
 * dismisses the dialog. Rating grants coins and marks the app rated, declining marks it rated
 * without coins, and postponing only resets the gamesToRate counter.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnerio.game.framework.Game;
import com.velnerio.game.zombiekitchenfree.AdsAndToastHelper;
import com.velnerio.game.zombiekitchenfree.GameOptions;

public class RateDialog {

	/**
	 * Kept as a field so the anonymous click listeners can reach it through RateDialog.this.
	 */
	final GameOptions gameOptions;

	public RateDialog(Game game, GameOptions gameOptions) {
		final Activity activity = (Activity)game;
		this.gameOptions = gameOptions;
		
		activity.runOnUiThread(new Runnable() {

		public void run() {

			final Dialog dialog = new Dialog(activity);
			dialog.setTitle("Do you like Zombie Kitchen?");

			LinearLayout ll = new LinearLayout(activity);
			ll.setOrientation(LinearLayout.VERTICAL);

			TextView tv = new TextView(activity);
			tv.setText("Rate Zombie Kitchen on Google Play and receive extra coins!");
			// setWidth is in pixels, so the text wraps at 240 pixels whatever the screen density.
			tv.setWidth(240);
			tv.setPadding(4, 0, 4, 10);
			ll.addView(tv);

			Button rateButton = new Button(activity);
			rateButton.setText("Rate (200 coins)");
			rateButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {             
		            Intent rateThisApp = new Intent(Intent.ACTION_VIEW);
		            rateThisApp.setData(Uri.parse("market://details?id=com.example.zombiekitchenfree"));
		            // The flag and the 200 coins are set after the try, so they apply even when
		            // only the toast was shown.
		            try {
		            	activity.startActivity(rateThisApp);
		            } catch (ActivityNotFoundException e) {
	                    AdsAndToastHelper.showToast("Ooops! It seems that your device doesn't support Google Play :-/");
		            }
		            
		            RateDialog.this.gameOptions.appRated = true;
		            RateDialog.this.gameOptions.addUsersCoins(200);
					
					dialog.dismiss();
				}
			});
			ll.addView(rateButton);

			Button noThanksButton = new Button(activity);
			noThanksButton.setText("No, thanks");
			noThanksButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {              
					// Marks the app rated without adding any coins.
					RateDialog.this.gameOptions.appRated = true;
					dialog.dismiss();
				}
			});
			ll.addView(noThanksButton);
			
			Button remindLaterButton = new Button(activity);
			remindLaterButton.setText("Remind me later");
			remindLaterButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {              
					// Leaves appRated false and sets gamesToRate to 6, one more than the value 5
					// set by the debug rewards reset in GetCoinsList.
					RateDialog.this.gameOptions.gamesToRate = 6;
					dialog.dismiss();
				}
			});

			ll.addView(remindLaterButton);

			dialog.setContentView(ll);
			dialog.show();  
		}
		});
	}
}
