package com.sankuai.erp.waiter.ng.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listeners for hidden entries: the wrapped listener runs only after the view was clicked
 * the given number of times in a row, each click within a short gap of the one before.
 */
public final class ClickListenerFactory {
    /** Longest pause between two clicks of one series, in ms. */
    private static final long MAX_GAP_MS = 500L;

    private ClickListenerFactory() {
    }

    public static View.OnClickListener create(final View.OnClickListener listener, final int times) {
        return new View.OnClickListener() {
            private int count;
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                count = now - lastClick <= MAX_GAP_MS ? count + 1 : 1;
                lastClick = now;
                if (count >= times) {
                    count = 0;
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            }
        };
    }
}
