package com.meituan.android.common.metricx.helpers;

import com.meituan.android.common.metricx.utils.MetricxLogger;

/**
 * Runs a task on a scheduler thread and keeps a throwing task from killing that thread: the
 * throwable is logged and dropped.
 */
public class RunnableWrapper implements Runnable {
    private final Runnable runnable;

    public RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (runnable == null) {
            return;
        }
        try {
            runnable.run();
        } catch (Throwable t) {
            MetricxLogger.getErrorLogger().error("task failed: " + runnable, t);
        }
    }
}
