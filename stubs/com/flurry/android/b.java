// Stands in for the Flurry analytics agent (com.flurry.android.FlurryAgent, called by its shortened
// name b; not served by any registry): only the session calls the app makes, a(context, apiKey) on
// start and a(context) on stop.
package com.flurry.android;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

/** Counts the screens in a session; the session starts with the first and ends with the last. */
public final class b {

    private static final String TAG = "FlurryAgent";

    private static int activeContexts;
    private static long sessionStart;
    private static String apiKey;

    private b() {
    }

    /** A screen starts; the first one opens the session for apiKey. */
    public static synchronized void a(Context context, String key) {
        if (activeContexts++ == 0) {
            apiKey = key;
            sessionStart = SystemClock.elapsedRealtime();
            Log.i(TAG, "session start " + context.getClass().getSimpleName() + " key " + apiKey);
        }
    }

    /** A screen stops; the last one ends the session. */
    public static synchronized void a(Context context) {
        if (activeContexts > 0 && --activeContexts == 0) {
            Log.i(TAG, "session end " + context.getClass().getSimpleName() + " after "
                    + (SystemClock.elapsedRealtime() - sessionStart) + " ms");
            apiKey = null;
        }
    }
}
