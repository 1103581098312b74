/*
 * Wraps a CancelQuerySubscriber as a Runnable whose run calls its performTask, so it can be posted
 * or executed like any task.
 */
package com.meituan.android.yoda.util;

final class TaskRunnable implements Runnable {

    private final CancelQuerySubscriber target;

    private TaskRunnable(final CancelQuerySubscriber target) {
        this.target = target;
    }

    public static Runnable create(CancelQuerySubscriber target) {
        return new TaskRunnable(target);
    }

    @Override
    public void run() {
        target.performTask();
    }
}
