package com.sankuai.erp.waiter.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * 弹窗按钮点击监听：过滤快速重复点击，只把间隔足够的点击交给 {@link #onViewClick(View)}。
 * Subclasses that override {@link #onClick(View)} itself get every click.
 */
public abstract class DialogClickListener implements View.OnClickListener {
    /**
     * Clicks closer than this to the last accepted one are dropped.
     */
    private static final long MIN_CLICK_INTERVAL_MS = 500L;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onViewClick(v);
    }

    /**
     * Called for each accepted click.
     */
    public void onViewClick(View v) {
    }
}
