/*
 * Thread subclass whose start never creates a native thread: it hands the object to JobProcessor's
 * shared executor, which calls run on one of its pool workers. While the body runs, runningThread
 * holds that worker, so getState, interrupt and isInterrupted forward to it. At other times they
 * fall back to the local state field and the interruptRequested flag. An interrupt that arrives
 * after start but before a worker picks the task up makes run skip the body entirely.
 */
package com.sankuai.ng.common.jarvis;

class JarvisThread extends Thread {
    private boolean interruptRequested;
    private volatile Thread runningThread;
    private State state = State.NEW;

    public JarvisThread(Runnable runnable, String threadName) {
        super(new NamedRunnable(runnable, threadName));
    }

    public JarvisThread(ThreadGroup group, Runnable runnable, String threadName) {
        super(group, new NamedRunnable(runnable, threadName), threadName);
    }

    public JarvisThread(ThreadGroup group, Runnable runnable, String threadName, long stackSize) {
        super(group, new NamedRunnable(runnable, threadName), threadName, stackSize);
    }

    @Override
    public synchronized void start() {
        // A second start is ignored rather than throwing, so the body is submitted at most once.
        if (state != State.NEW) {
            return;
        }
        state = State.RUNNABLE;
        JobProcessor.getInstance().getExecutor().execute(this);
    }

    @Override
    public void run() {
        if (isInterrupted()) {
            state = State.TERMINATED;
            return;
        }
        runningThread = Thread.currentThread();
        try {
            super.run();
        } finally {
            runningThread = null;
            state = State.TERMINATED;
        }
    }


    @Override
    public State getState() {
        // Between start and pickup this returns RUNNABLE from the local field, and afterwards
        // TERMINATED.
        Thread thread = runningThread;
        if (thread == null) {
            return state;
        }
        return thread.getState();
    }

    @Override
    public void interrupt() {
        interruptRequested = true;
        Thread thread = runningThread;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public boolean isInterrupted() {
        Thread thread = runningThread;
        if (thread != null) {
            return thread.isInterrupted();
        }
        return interruptRequested;
    }
}
