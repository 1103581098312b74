/*
 * A Thread whose body runs on the shared Jarvis executor rather than on a thread of its own. start
 * submits this object as a Runnable. run then records the pool thread doing the work in
 * runningThread. While that is set, getState, interrupt and isInterrupted act on it; before and
 * after, they fall back to the stored state and the interruptRequested flag.
 */
package com.sankuai.android.jarvis;

class TrackedThread extends Thread {

    public TrackedThread(Runnable r, String threadName) {
        super(new NamedRunnable(r, threadName));

    }

    public TrackedThread(ThreadGroup grp, Runnable runnable, String threadName) {
        super(grp, new NamedRunnable(runnable, threadName), threadName);

    }

    public TrackedThread(ThreadGroup grp, Runnable runnable, String threadName, long stackSize) {
        super(grp, new NamedRunnable(runnable, threadName), threadName, stackSize);

    }

    private Thread.State state = Thread.State.NEW;
    private volatile Thread runningThread;
    private boolean interruptRequested;//run前，中断
    @Override
    public synchronized void start() {
        // A second start is ignored instead of throwing, unlike Thread.start.
        if (state != Thread.State.NEW) {
            return;
        }
        state = Thread.State.RUNNABLE;
        JarvisManager.getInstance().getExecutor().execute(this);
    }

    @Override
    public void run() {
        // An interrupt requested before the executor picks up this task makes it end without
        // running the body.
        if(isInterrupted()){
            state = Thread.State.TERMINATED;
            return;
        }
        runningThread = currentThread();
        try {
            super.run();
        } finally {
            // Cleared in finally so that later interrupts and state queries no longer reach the
            // pool thread, which goes on to run other work.
            runningThread = null;
            state = Thread.State.TERMINATED;
        }
    }

    @Override
    public Thread.State getState() {
        Thread threadNow = runningThread;
        if (threadNow == null) {
            return state;
        }
        return threadNow.getState();
    }

    @Override
    public void interrupt() {
        // Recorded before the delegation so that an interrupt arriving before run starts is still
        // seen by run's check.
        interruptRequested = true;
        Thread currentThread = runningThread;
        if (currentThread != null) {
            currentThread.interrupt();
        }
    }

    @Override
    public boolean isInterrupted() {
        Thread currentThread = runningThread;
        if (currentThread != null) {
            return currentThread.isInterrupted();
        }
        return interruptRequested;
    }

}
