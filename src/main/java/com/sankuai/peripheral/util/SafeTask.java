package com.sankuai.peripheral.util;

/**
 * A Runnable whose work may throw: an interrupt is kept on the thread, any other failure is
 * logged, so the worker thread survives.
 */
public abstract class SafeTask implements Runnable {

    @Override
    public final void run() {
        try {
            doWork();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Throwable t) {
            System.err.println("SafeTask " + getClass().getName() + " failed: " + t);
            t.printStackTrace();
        }
    }

    protected abstract void doWork() throws InterruptedException;
}
