/*
 * Runnable that carries only a task name and, when run, asks AppInitializer.delegate to run the
 * task with that name; forTask is the public factory.
 */
package com.meituan.android.aurora;

/**
 * 任务 Runnable
 */
final class TaskRunnable implements Runnable {

    private final String taskName;

    private TaskRunnable(String taskName) {
        this.taskName = taskName;
    }

    public static Runnable forTask(String taskName) {
        return new TaskRunnable(taskName);
    }

    private static Runnable newRunnable(String taskName) {
        return new TaskRunnable(taskName);
    }

    @Override
    public void run() {
        AppInitializer.delegate.runTask(taskName);
    }
}
