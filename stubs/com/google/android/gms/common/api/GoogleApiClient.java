// A stand-in of the Google Play services type GoogleApiClient, only its two callback interfaces;
// reaches no Google service.
package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * An interface here; Play services makes it an abstract class.
 */
public interface GoogleApiClient {
	
	interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
		
		void onConnectionSuspended(int cause);
	}
	
	interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}
}
