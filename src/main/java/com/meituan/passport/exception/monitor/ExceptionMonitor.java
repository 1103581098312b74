package com.meituan.passport.exception.monitor;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records passport errors and events for diagnosis: reports go to the log together with the
 * extras put so far (for example whether the flow was a sign-up or a login).
 */
public final class ExceptionMonitor {

    private static final String TAG = "passport_monitor";
    private static final ExceptionMonitor INSTANCE = new ExceptionMonitor();

    private final Map<String, String> extras = new LinkedHashMap<>();

    private ExceptionMonitor() {
    }

    public static ExceptionMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Tags later reports with the host app's package.
     */
    public static void init(Context context) {
        if (context != null) {
            INSTANCE.putExtra("app", context.getPackageName());
        }
    }

    public synchronized void putExtra(String key, String value) {
        extras.put(key, value);
    }

    public synchronized void report(Throwable throwable) {
        if (throwable != null) {
            Log.w(TAG, "report " + extras, throwable);
        }
    }

    public synchronized void record(String event, String value) {
        Log.i(TAG, event + ": " + value + " " + extras);
    }
}
