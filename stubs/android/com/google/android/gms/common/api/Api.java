// Stand-in for Play services' Api: names an API a client is built with (here only location).
package com.google.android.gms.common.api;

public final class Api {
}
