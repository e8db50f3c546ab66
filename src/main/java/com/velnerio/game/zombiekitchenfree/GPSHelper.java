package com.velnerio.game.zombiekitchenfree;

/**
 * Google Play Games access for the menus. The activity never connects, so isConnected() stays
 * false and the show methods do nothing; no Play Games client is in this build.
 */
public class GPSHelper {
	
	private static MainActivity activity;
	
	public static void init(MainActivity mainActivity) {
		activity = mainActivity;
	}
	
	public static boolean isConnected() {
		// False before init as well as while not connected.
		return activity != null && activity.isConnected();
	}
	
	public static void showLeaderBoards() {
		if (!isConnected())
			return;
		// a connected build opens the Play Games leaderboards here
	}
	
	public static void showAchievements() {
		if (!isConnected())
			return;
		// a connected build opens the Play Games achievements here
	}
}
