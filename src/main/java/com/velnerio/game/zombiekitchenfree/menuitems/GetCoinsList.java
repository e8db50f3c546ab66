/*
 * Builds the "need more coins" menu. The constructor adds each offer that still applies to a
 * choice list and stores the index it lands at in that offer's own field. The click listener then
 * compares the tapped index against those fields to pick an action. Offers already rewarded in
 * GameOptions are left out, so the indices change from run to run. When only the Tapjoy entry is
 * left, no dialog is built and the offer wall opens at once; otherwise the dialog is shown on the
 * UI thread, and each choice edits GameOptions coins and flags directly.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.velnerio.game.framework.Game;
import com.velnerio.game.zombiekitchenfree.AdsAndToastHelper;
import com.velnerio.game.zombiekitchenfree.GameOptions;
import com.tapjoy.TapjoyConnect;

import java.util.ArrayList;
import java.util.List;

public class GetCoinsList {

	/**
	 * Debug entries are added only when this is true, and it is initialised to false here.
	 */
	private boolean debugEnabled = false;
	
	private int position;
	private int TAPJOY_POSITION;
	
	/**
	 * -666 marks an entry that was not added; dialog indices start at 0, so this value never
	 * equals a tapped index.
	 */
	private int DEBUG_GET_WCHUJ_DUZO_COINS_POSITION = -666;
	private int DEBUG_RESET_COINS_POSITION = -666;
	
	private int INSTALL_HIT_THE_DRUMS_POSITION = -666;
	private int INSTALL_HIT_THE_DRUMS_XMAS_POSITION = -666;
	private int INSTALL_ROCKET_CRAZE_POSITION = -666;
	private int RATE_THE_APP_POSITION = -666;
	
	/**
	 * These have no initialiser, so they hold 0 when the debug block is skipped; the listener
	 * tests TAPJOY_POSITION before them, so a tap on index 0 still opens the offer wall.
	 */
	private int DEBUG_RESET_POWERUPS, DEBUG_RESET_TRAYS, DEBUG_RESET_BACKGROUNDS, DEBUG_RESET_REWARDS, DEBUG_RESET_HISCORE;
	
	public GetCoinsList(final Game game, final GameOptions gameOptions) {
		final Activity activity = (Activity)game;
		
		// dane do popup'a wybierającego pakiety
		position = 0;
		// position is always the next free index: each add is followed by storing position in the
		// entry's field and then incrementing it, which keeps the fields in step with list order.
		List<String> choices = new ArrayList<String>();
        choices.add("Get free coins"); // TAPJOY
        // The Tapjoy entry is always first, at index 0.
        TAPJOY_POSITION = position;
        ++position;
        
        if(debugEnabled) {
        	choices.add("duzo monet (debug)"); // DO TESTÓW
            DEBUG_GET_WCHUJ_DUZO_COINS_POSITION = position;
            ++position;
            
            choices.add("RESET monet (debug)"); // DO TESTÓW
            DEBUG_RESET_COINS_POSITION = position;
            ++position;
            
            choices.add("RESET powerups"); // DO TESTÓW
            DEBUG_RESET_POWERUPS = position;
            ++position;
            
            choices.add("RESET trays"); // DO TESTÓW
            DEBUG_RESET_TRAYS = position;
            ++position;
            
            choices.add("RESET backgrounds"); // DO TESTÓW
            DEBUG_RESET_BACKGROUNDS = position;
            ++position;
            
            choices.add("RESET rewards"); // DO TESTÓW
            DEBUG_RESET_REWARDS = position;
            ++position;
            
            choices.add("RESET hiscores"); // DO TESTÓW
            DEBUG_RESET_HISCORE = position;
            ++position;
        }
        
        // Each reward offer is listed only while its GameOptions flag is false. Example with debug
        // off, app not rated, both drum installs awarded and rocket not awarded: Tapjoy 0, rate 1,
        // rocket 2, and position ends at 3.
        if(gameOptions.appRated == false) {
        	choices.add("Rate Zombie Kitchen (200 coins)");
        	RATE_THE_APP_POSITION = position;
        	++position;
        }
        if(gameOptions.wasHitTheDrumsInstallAwarded == false) {
        	choices.add("Install Hit the Drums (200 coins)");
        	INSTALL_HIT_THE_DRUMS_POSITION = position;
        	++position;
        }
        if(gameOptions.wasHitTheDrumsXmasInstallAwarded == false) {
        	choices.add("Install Hit the Drums Xmas Edition (200 coins)");
        	INSTALL_HIT_THE_DRUMS_XMAS_POSITION = position;
        	++position;
        }
        if(gameOptions.wasRocketCrazeInstallAwarded == false) {
        	choices.add("Install Rocket Craze (200 coins)");
        	INSTALL_ROCKET_CRAZE_POSITION = position;
            ++position;
        }
        
        // position equal to 1 means nothing was added after Tapjoy, so a one-item menu is skipped
        // and the offers open directly.
        if(position == 1) {
	        TapjoyConnect.getTapjoyConnectInstance().showOffers();
        }
        else {
	        // setItems takes a CharSequence array, hence the conversion from the list.
	        final CharSequence[] items = choices.toArray(new CharSequence[choices.size()]);
	
	        // Creating and Building the Dialog 
	        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	        builder.setTitle("Need more coins?");
	        
	        builder.setItems(items, new DialogInterface.OnClickListener() {
	            // item is the zero-based row index, tested against the stored positions in the
	            // order of this chain, so the first matching field wins.
	            public void onClick(final DialogInterface dialog, final int item) {
	                
	            	// TAPJOY
	            	if(item == TAPJOY_POSITION) {
	            		TapjoyConnect.getTapjoyConnectInstance().showOffers();
	                }
	            	// Rate the App!
	            	else if(item == RATE_THE_APP_POSITION) {
	                    // Opens the store page for this app through a market URI; a device with no
	                    // handler throws ActivityNotFoundException, which is turned into a toast.
	                    Intent rateThisApp = new Intent(Intent.ACTION_VIEW);
	                    rateThisApp.setData(Uri.parse("market://details?id=com.example.zombiekitchenfree"));
	                 
	                    try {
	                        activity.startActivity(rateThisApp);
	                    } catch (ActivityNotFoundException e) {
	                    	AdsAndToastHelper.showToast("Ooops! It seems that your device doesn't support Google Play :-/");
	                    }
	                    
	                    // These run after the try block, so the rated flag and the 200 coins are
	                    // applied even when the store could not be opened.
	                    gameOptions.appRated = true;
	                    gameOptions.addUsersCoins(200);
	                    
	                    dialog.dismiss();
	                }
	            	// DEBUG - daje duzo coinow
	            	else if (item == DEBUG_GET_WCHUJ_DUZO_COINS_POSITION) {
	            		gameOptions.addUsersCoins(12345);
	                    dialog.dismiss();
	                }
	            	// HIT THE DRUMS
	            	else if(item == INSTALL_HIT_THE_DRUMS_POSITION) {
	                    // The install entries only open a store page and dismiss the dialog; they
	                    // change no GameOptions values here.
	                    Intent htdIntent = new Intent(Intent.ACTION_VIEW);
	                    htdIntent.setData(Uri.parse("market://details?id=com.example.hitthedrums"));
	                    try {
	                        activity.startActivity(htdIntent);
	                    } catch (ActivityNotFoundException e) {
	                    	AdsAndToastHelper.showToast("Ooops! It seems that your device doesn't support Google Play :-/");
	                    }
	                    dialog.dismiss();
	                }
	            	
	            	// HIT THE DRUMS XMAS
	            	else if(item == INSTALL_HIT_THE_DRUMS_XMAS_POSITION) {
	                    Intent htdIntent = new Intent(Intent.ACTION_VIEW);
	                    htdIntent.setData(Uri.parse("market://details?id=com.example.htdxmas"));
	                    try {
	                        activity.startActivity(htdIntent);
	                    } catch (ActivityNotFoundException e) {
	                    	AdsAndToastHelper.showToast("Ooops! It seems that your device doesn't support Google Play :-/");
	                    }
	                    dialog.dismiss();
	                }

	            	// ROCKET CRAZE
	            	else if(item == INSTALL_ROCKET_CRAZE_POSITION) {
	                    Intent rocketCrazeIntent = new Intent(Intent.ACTION_VIEW);
	                    rocketCrazeIntent.setData(Uri.parse("market://details?id=com.example.rocketcraze"));
	                    try {
	                        activity.startActivity(rocketCrazeIntent);
	                    } catch (ActivityNotFoundException e) {
	                    	AdsAndToastHelper.showToast("Ooops! It seems that your device doesn't support Google Play :-/");
	                    }
	                    dialog.dismiss();
	                }
	            	else if (item == DEBUG_RESET_COINS_POSITION) {
	            		gameOptions.setUsersCoins(0);
	                }
	            	else if (item == DEBUG_RESET_REWARDS) {
	                    // Clears every reward flag so the rate and install entries are listed
	                    // again the next time the menu is built, and sets gamesToRate back to 5.
	                    gameOptions.appRated = false;
	                    gameOptions.gamesToRate = 5;
	                    gameOptions.wasHitTheDrumsInstallAwarded = false;
	                    gameOptions.wasHitTheDrumsXmasInstallAwarded = false;
	                    gameOptions.wasRocketCrazeInstallAwarded = false;
	                }
	            	else if(item == DEBUG_RESET_HISCORE) {
	            		gameOptions.normalHiScore = 0;
	                    gameOptions.hardcoreHiScore = 0;
	                }
	            	else if (item == DEBUG_RESET_BACKGROUNDS) {
	                	// tła nie są resetowane
	                }
	            	else if (item == DEBUG_RESET_POWERUPS) {
	            		// restartowali powerupsy				
	            		gameOptions.resetPowerUps();
	                }
	            	else if (item == DEBUG_RESET_TRAYS) {
	            		gameOptions.resetTrays();
	                }
	               
	            }
	        });
	        
	        
	        // dialog musi być pokazany w wątku UI
	        activity.runOnUiThread(new Runnable() {
	            public void run() {
			        // The builder is filled on the calling thread; only create and show run inside
			        // the runnable.
			        builder.create().show();
	            }
	        });
        }

	}

}
