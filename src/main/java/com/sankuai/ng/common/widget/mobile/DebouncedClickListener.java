package com.sankuai.ng.common.widget.mobile;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public final static int DEFAULT_INTERVAL = 800;

    int intervalMillis = DEFAULT_INTERVAL;
    long lastClickTime = 0L;

    public DebouncedClickListener() {
    }

    public DebouncedClickListener(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // If the clock reads before the last accepted click, the timestamp resets so clicks
        // are not blocked.
        if (now < lastClickTime) {
            lastClickTime = 0L;
        }

        // Accepts a click only after intervalMillis. For example, with the last click at 1000, a
        // click at 1700 is ignored and one at 1801 is accepted. Ignored clicks do not extend the
        // wait.
        if (now - lastClickTime > intervalMillis) {
            lastClickTime = now;
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View view);
}
