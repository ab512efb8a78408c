/*
 * Stand-in for Crashlytics (com.crashlytics.android), which the package registry does not serve.
 * A crash reporter sends reports to an outside service, so here it does nothing. Written from the
 * app's calls (MainActivity).
 */
package com.crashlytics.android;

public class Crashlytics {

    /** Does nothing. */
    public static void setUserIdentifier(String identifier) {
    }

    /** Does nothing. */
    public static void setUserEmail(String email) {
    }

    /** Does nothing. */
    public static void setUserName(String name) {
    }
}
