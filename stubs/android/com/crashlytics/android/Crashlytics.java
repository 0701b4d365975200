// Stand-in for Crashlytics: the crash-report kit; reports nothing.
package com.crashlytics.android;

public class Crashlytics {
    public static void setUserEmail(String email) {
    }

    public static void setUserIdentifier(String identifier) {
    }

    public static void setUserName(String name) {
    }
}
