package com.sankuai.erp.platform.util;

import android.os.Handler;
import android.os.Looper;

/**
 * A main-thread handler for delayed and repeating work: schedule replaces a pending message of the
 * same kind, cancel drops everything still pending (call it when the screen goes away).
 */
public class DelayedHandler extends Handler {

    public DelayedHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }

    /**
     * Delivers message what after delayMillis, dropping one of the same kind still pending.
     */
    public void schedule(int what, long delayMillis) {
        removeMessages(what);
        sendEmptyMessageDelayed(what, delayMillis);
    }

    public void cancel() {
        removeCallbacksAndMessages(null);
    }
}
