/*
 * Runs tasks on a background executor, and delays them by posting a wrapper to a main-thread
 * Handler that hands the task to the executor when the delay ends. All calls return the instance
 * so they can be chained. After shutdown every later request is dropped without any error.
 */
package com.meituan.android.yoda.util;

import android.os.Handler;
import android.os.Looper;

import com.sankuai.android.jarvis.JarvisExecutor;

import java.util.concurrent.ExecutorService;

public class AsyncExecutor {
    /**
     * Package-private so ExecutorTaskRunnable can submit to it when a delayed post fires.
     */
    ExecutorService executor;
    private Handler handler;

    private AsyncExecutor() {
        executor = JarvisExecutor.newExecutor("yoda-async-factory");
    }

    public static AsyncExecutor create() {
        return new AsyncExecutor();
    }

    public AsyncExecutor execute(Runnable task) {
        return executeDelayed(task, 0L);
    }

    public AsyncExecutor executeDelayed(Runnable task, long delayMills) {
        // A shut-down instance drops the task and still returns itself.
        if(isUnavailable()) {
            return this;
        }
        if(delayMills <= 0L) {
            executor.execute(task);
        } else {
            ensureHandler();
            // The wrapper checks availability again when it fires, so a shutdown during the delay
            // discards the task.
            handler.postDelayed(ExecutorTaskRunnable.create(this, task), delayMills);
        }
        return this;
    }

    public void shutdown() {
        if(executor != null) {
            executor.shutdown();
        }
        if(handler != null) {
            // Clearing every callback drops delayed tasks that have not fired yet.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void ensureHandler() {
        if(handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    public boolean isUnavailable() {
        return executor == null || executor.isShutdown() || executor.isTerminated();
    }
}
