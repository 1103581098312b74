/*
 * Posts runnables to the main thread through one Handler bound to the main looper, created when
 * the class loads; null runnables are ignored and post means zero delay.
 */
package com.sankuai.ng.account.waiter.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return;
        }
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
