package com.sankuai.android.jarvis;

/**
 * A task run on a shared worker under its own name: while it runs the worker thread carries the
 * task's name and priority, and both are restored afterwards. The completion listener, if any, is
 * told when the task has finished, also when it threw.
 */
class NamedRunnable implements Runnable {
    final String name;
    private final Runnable task;
    private final MonitoredThreadPool.CompletionListener listener;
    private final JarvisThreadPriority priority;

    NamedRunnable(Runnable task, String name) {
        this(task, name, null, null);
    }

    NamedRunnable(Runnable task, String name, JarvisThreadPriority priority) {
        this(task, name, null, priority);
    }

    NamedRunnable(Runnable task, String name, MonitoredThreadPool.CompletionListener listener,
                  JarvisThreadPriority priority) {
        this.task = task;
        this.name = name;
        this.listener = listener;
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
            if (listener != null) {
                listener.onTaskFinished();
            }
        }
    }
}
