/*
 * Reports game events to Flurry analytics through static methods that each build a
 * string-to-string parameter map and pass it, with a fixed event name, to FlurryAgent.logEvent.
 * Integer codes from the game are turned into readable labels before logging, and unmatched codes
 * fall back to a fixed label so that something is still recorded. No state is kept between calls,
 * so the methods can be called in any order.
 */
package com.velnerio.game.zombiekitchenfree;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class FlurryHelper 
{
	
	/**
	 * Maps the upgrade code to the name of the matching UpgradeData TYPE_ constant under the key
	 * "TYPE", so 4 is logged as "SLOW"; any code outside 0 to 7 gets the fallback label, and one
	 * event is logged for every call.
	 */
	public static void recordUpgradePurchase(int upgradeType)
	{
		Map<String, String> upgradeParams = new HashMap<String, String>();
		if (upgradeType == UpgradeData.TYPE_TRAY_SPEED)
			upgradeParams.put("TYPE", "TRAY_SPEED");
		else if (upgradeType == UpgradeData.TYPE_COINS)
			upgradeParams.put("TYPE", "COINS");
		else if (upgradeType == UpgradeData.TYPE_TIME)
			upgradeParams.put("TYPE", "TIME");
		else if (upgradeType == UpgradeData.TYPE_EQUALIZER)
			upgradeParams.put("TYPE", "EQUALIZER");
		else if (upgradeType == UpgradeData.TYPE_SLOW)
			upgradeParams.put("TYPE", "SLOW");
		else if (upgradeType == UpgradeData.TYPE_JOKER)
			upgradeParams.put("TYPE", "JOKER");
		else if (upgradeType == UpgradeData.TYPE_INVISIBILITY)
			upgradeParams.put("TYPE", "INVISIBILITY");
		else if (upgradeType == UpgradeData.TYPE_POWERUP_FREQUENCY)
			upgradeParams.put("TYPE", "POWERUP_FREQUENCY");
		else upgradeParams.put("TYPE", "COS_SIE_ZJEBALO");
		
		FlurryAgent.logEvent("UPGRADE_BOUGHT", upgradeParams);
		
	}
	
	/**
	 * Category 0 logs TRAY_BOUGHT with a named tray type, category 1 logs BACKGROUND_BOUGHT with
	 * the raw type number, and any other category logs the fallback event with no parameters; tray
	 * type 0 matches none of the names and gets the fallback label.
	 */
	public static void recordBonusPurchase(int dataCategory, int dataType)
	{
		Map<String, String> bonusParams = null;
		if (dataCategory == 0) // tray
		{
			bonusParams = new HashMap<String, String>();
			if (dataType == 1)
				bonusParams.put("TYPE", "ZOMBIE");
			else if (dataType == 2)
				bonusParams.put("TYPE", "VAMPIRE");
			else if (dataType == 3)
				bonusParams.put("TYPE", "WEREWOLF");
			else if (dataType == 3)
				bonusParams.put("TYPE", "WEREWOLF");
			else if (dataType == 4)
				bonusParams.put("TYPE", "MUMMY");
			else if (dataType == 5)
				bonusParams.put("TYPE", "DEVIL");
			
			else bonusParams.put("TYPE", "COS_SIE_ZJEBALO");
			FlurryAgent.logEvent("TRAY_BOUGHT", bonusParams);
		}
		else if (dataCategory == 1) // background
		{
			bonusParams = new HashMap<String, String>();
			// Concatenating with "" turns the int into its decimal text, so background 7 is sent
			// as "7", because parameter values must be strings.
			bonusParams.put("TYPE", "" + dataType);
			FlurryAgent.logEvent("BACKGROUND_BOUGHT", bonusParams);
		}
		else
		{
			FlurryAgent.logEvent("COS_SIE_ZJEBALO");
		}
	}
	
	public static void recordHtdAward()
	{
		FlurryAgent.logEvent("HTD_award"); 
	}
	
	public static void recordHtdXmasAward()
	{
		FlurryAgent.logEvent("HTD_XMAS_award");
	}
	
	public static void recordRocketCrazeAward() // Rocket Craze
	{
		FlurryAgent.logEvent("RocketCraze_award");
	}
	
	public static void recordGameOverStats(int finishedSpeed, int totalMealsCompleted, boolean isHardcore)
	{
		// Both counts are sent as decimal text, and the hardcore flag becomes GAME_TYPE "HARDCORE"
		// or "NORMAL".
		Map<String, String> statsParams = new HashMap<String, String>();
		
		statsParams.put("FINISHED_SPEED", "" + finishedSpeed);
		statsParams.put("MEALS_COMPLETED", "" + totalMealsCompleted);
		if (isHardcore)
			statsParams.put("GAME_TYPE", "HARDCORE");
		else 
			statsParams.put("GAME_TYPE", "NORMAL");
		FlurryAgent.logEvent("GAME_FINISHED", statsParams);
	}

}
