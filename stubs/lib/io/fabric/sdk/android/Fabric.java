/*
 * Stand-in for the Fabric SDK (io.fabric.sdk.android), which the package registry does not serve.
 * It starts crash-reporting kits; a crash reporter sends reports to an outside service, so here it
 * does nothing. Written from the app's call (MainActivity).
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    /** Does nothing. */
    public static void with(Context context, Object... kits) {
    }
}
