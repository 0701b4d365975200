// Stand-in for Play services' ConnectionResult: the reason a connection failed (the stand-in client never fails).
package com.google.android.gms.common;

public class ConnectionResult {
}
