package com.sankuai.ng.common.jarvis;

/**
 * A task run on a shared worker under its own name: while it runs the worker thread carries the
 * task's name and priority, and both are restored afterwards. The completion callback, if any, is
 * told when the task has finished, also when it threw.
 */
class NamedRunnable implements Runnable {
    final String name;
    private final Runnable task;
    private final JarvisThreadPoolExecutor.TaskCompletionCallback callback;
    private final JarvisThreadPriority priority;

    NamedRunnable(Runnable task, String name) {
        this(task, name, null, null);
    }

    NamedRunnable(Runnable task, String name, JarvisThreadPriority priority) {
        this(task, name, null, priority);
    }

    NamedRunnable(Runnable task, String name, JarvisThreadPoolExecutor.TaskCompletionCallback callback,
                  JarvisThreadPriority priority) {
        this.task = task;
        this.name = name;
        this.callback = callback;
        this.priority = priority;
    }

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        int oldPriority = thread.getPriority();
        try {
            if (name != null) {
                thread.setName(name);
            }
            if (priority != null) {
                thread.setPriority(priority.getThreadPriority());
            }
            if (task != null) {
                task.run();
            }
        } finally {
            thread.setName(oldName);
            thread.setPriority(oldPriority);
            if (callback != null) {
                callback.onTaskCompleted();
            }
        }
    }
}
