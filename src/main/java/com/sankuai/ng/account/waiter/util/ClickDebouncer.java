/*
 * Wraps a click listener so the wrapped action runs only after a burst of quick taps. The wrapper
 * counts clicks whose gap from the previous click is at most 500 ms, forwards the click to the
 * delegate when the count reaches the threshold, then starts counting again.
 */
package com.sankuai.ng.account.waiter.util;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 连续点击触发工具类。
 * <p>
 * 在规定时间间隔内连续点击达到指定次数时才触发操作。
 * 规定时间内未连续点击则重新计数。
 */
public final class ClickDebouncer {

    private ClickDebouncer() {
        // 工具类不允许实例化
    }

    /**
     * 创建一个连续点击触发的点击监听器。
     * <p>
     * 仅当连续点击次数达到指定次数，且每次点击间隔都在规定时间内时才触发操作。
     * 若点击间隔超过规定时间，则重新计数。
     *
     * @param onClickListener 原始点击监听器，在达到触发条件时执行
     * @param clickCount      连续点击触发次数阈值，例如设为 5 表示连续点击 5 次后触发
     * @return 包装后的点击监听器，用于替换原始监听器
     */
    public static View.OnClickListener createDebouncedListener(View.OnClickListener onClickListener, int clickCount) {
        return new DebouncedClickListener(onClickListener, clickCount);
    }

    /**
     * 连续点击监听器实现类，内部持有原始监听器和点击次数阈值。
     */
    private static class DebouncedClickListener implements View.OnClickListener {
        private static final long DEBOUNCE_INTERVAL_MS = 500;

        private final AtomicInteger clickCount = new AtomicInteger(0);
        /**
         * Starts at 0, so the first click always counts as a fresh start with count 1.
         */
        private final AtomicLong lastClickTime = new AtomicLong();
        private final View.OnClickListener delegate;
        private final int requiredClicks;

        /**
         * 构造函数，初始化原始监听器和点击次数阈值。
         *
         * @param delegate       原始点击监听器，将在达到触发条件时执行
         * @param requiredClicks 连续点击触发次数
         */
        DebouncedClickListener(View.OnClickListener delegate, int requiredClicks) {
            this.delegate = delegate;
            this.requiredClicks = requiredClicks;
        }

        /**
         * 记录点击并计数，连续点击达到阈值时触发原始监听器并重置计数。
         * <p>
         * 若点击间隔超过规定时间，则重置计数。
         *
         * @param v 被点击的视图
         */
        @Override
        public void onClick(View v) {
            long currentTimeMillis = System.currentTimeMillis();
            // The gap is measured from the previous click, not from the first one, so a burst can
            // last longer than 500 ms overall.
            if (currentTimeMillis - lastClickTime.get() > DEBOUNCE_INTERVAL_MS) {
                lastClickTime.set(currentTimeMillis);
                clickCount.set(1);
            } else {
                lastClickTime.set(currentTimeMillis);
                // With requiredClicks 5, quick clicks 2 to 4 return here and the fifth reaches the
                // delegate. A threshold of 1 still needs two quick clicks, since a fresh start
                // never fires.
                if (clickCount.incrementAndGet() < requiredClicks) {
                    return;
                }

                if (delegate != null) {
                    delegate.onClick(v);
                }
                // Resetting to 0 rather than 1 means a further full run of requiredClicks quick
                // clicks is needed before the next trigger.
                clickCount.set(0);
            }
        }
    }
}
