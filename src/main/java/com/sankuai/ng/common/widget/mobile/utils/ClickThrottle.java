/*
 * Wraps a click listener so the delegate runs only after a burst of rapid clicks. Each click
 * within 500 ms of the previous one adds to a counter, and a longer gap starts a new burst.
 * Reaching the required count fires the delegate and resets the counter.
 */
package com.sankuai.ng.common.widget.mobile.utils;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

@SuppressWarnings("WeakerAccess")
public final class ClickThrottle {
    private ClickThrottle() {
    }

    /**
     * 限流点击，通过快速点击次数触发回调
     * @param listener 回调
     * @param clickCount 点击次数限定
     * @return
     */
    public static View.OnClickListener throttle(View.OnClickListener listener, int clickCount) {
        return new ThrottledClickListener(listener, clickCount);
    }

    private static class ThrottledClickListener implements View.OnClickListener {
        private static final long DEBOUNCE_MS = 500;
        private final View.OnClickListener delegate;
        private final int requiredClicks;
        private final AtomicInteger clickCount = new AtomicInteger(0);
        private final AtomicLong lastClickTime = new AtomicLong();

        ThrottledClickListener(View.OnClickListener delegate, int requiredClicks) {
            this.delegate = delegate;
            this.requiredClicks = requiredClicks;
        }

        @Override
        public void onClick(View v) {
            long now = System.currentTimeMillis();
            // A gap over 500 ms opens a new burst, counted as click 1 without firing. This
            // includes the very first click, because lastClickTime starts at 0. So the delegate
            // needs at least two quick clicks even when requiredClicks is 1 or less.
            if (now - lastClickTime.get() > DEBOUNCE_MS) {
                lastClickTime.set(now);
                clickCount.set(1);
                return;
            }
            lastClickTime.set(now);
            // With requiredClicks 3, clicks at 0, 200 and 400 ms count 1, 2, 3 and fire on the
            // third; the counter drops to 0, so a click at 600 ms makes it 1 again.
            if (clickCount.incrementAndGet() >= requiredClicks) {
                if (delegate != null) {
                    delegate.onClick(v);
                }
                clickCount.set(0);
            }
        }
    }
}
