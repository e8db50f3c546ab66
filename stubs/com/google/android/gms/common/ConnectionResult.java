// A stand-in of the Google Play services class ConnectionResult; reaches no Google service.
package com.google.android.gms.common;

/**
 * Empty here; Play services' class carries an error code.
 */
public class ConnectionResult {
}
