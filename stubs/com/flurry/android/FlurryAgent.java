// A stand-in of the Flurry Analytics SDK class FlurryAgent; reaches no analytics service.
// Each event writes one log line.
package com.flurry.android;

import android.util.Log;

import java.util.Map;

public final class FlurryAgent {
	
	private static final String TAG = "FlurryAgent";
	
	private FlurryAgent() {
	}
	
	public static void logEvent(String eventId) {
		Log.i(TAG, "event " + eventId);
	}
	
	public static void logEvent(String eventId, Map<String, String> parameters) {
		Log.i(TAG, "event " + eventId + " " + parameters);
	}
}
