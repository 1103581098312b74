/*
 * Runs compute() on a Handler's thread and blocks the calling thread until the result arrives.
 * getResult posts a prebuilt Runnable and waits on a private lock. The Runnable stores compute()'s
 * value through setResult, which wakes the waiter.
 */
package com.meituan.msi.util;

import android.os.Handler;

public abstract class MainThreadTask<R> {

    private R result;
    private final Object lock = new Object();
    private final Runnable task;
    /**
     * When true the posted task discards compute()'s return value, so result changes only if
     * setResult is called separately.
     */
    final boolean runDirectly;

    public MainThreadTask() {
        this(null, false);
    }

    public MainThreadTask(R defaultValue, boolean runDirectly) {
        this.runDirectly = runDirectly;
        task = new Runnable() {
            @Override
            public void run() {
                if (MainThreadTask.this.runDirectly) {
                    MainThreadTask.this.compute();
                } else {
                    MainThreadTask.this.setResult(MainThreadTask.this.compute());
                }
            }
        };
        result = defaultValue;
    }

    public abstract R compute();


    public final void setResult(R r) {
        result = r;
        synchronized (lock) {
            lock.notify();
        }
    }

    // 在主线程中运行时会触发 ANR，需要调用者自行保证不会在主线程中运行
    public final R getResult(Handler handler) {
        // Without a handler, or when already on the handler's thread, compute runs inline; waiting
        // there would block the looper the posted task needs. The value is returned but not stored
        // in result.
        if (handler == null) {
            return compute();
        }
        if (Thread.currentThread().getId() == handler.getLooper().getThread().getId()) {
            return compute();
        }
        try {
            // Posting while holding the lock means setResult cannot notify until wait has released
            // it, so the wake-up cannot be missed.
            synchronized (lock) {
                handler.post(task);
                lock.wait();
            }
        } catch (InterruptedException e) {
            // On interrupt the current result is returned, which is still the default value if the
            // task has not finished.
            return result;
        }
        return result;
    }
}
