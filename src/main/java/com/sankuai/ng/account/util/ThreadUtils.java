package com.sankuai.ng.account.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs account UI work (force-off dialogs and the like) on the main thread.
 */
public class ThreadUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** Runs at once when already on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
