/*
 * Delays a task on the main thread and then moves it to an AsyncExecutor's background pool.
 */
package com.meituan.android.yoda.util;

final class ExecutorTaskRunnable implements Runnable {

    private final AsyncExecutor owner;
    private final Runnable task;

    private ExecutorTaskRunnable(AsyncExecutor owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    public static Runnable create(AsyncExecutor owner, Runnable task) {
        return new ExecutorTaskRunnable(owner, task);
    }

    @Override
    public void run() {
        // Checked at run time, not at post time, so a shutdown during the delay drops the task.
        if (!owner.isUnavailable()) {
            owner.executor.execute(task);
        }
    }
}
