/*
 * Runs tasks on the main thread, on a shared background pool, or one at a time on a serial pool.
 * The background executor and the serial pool are created on first use. The serial pool can be
 * shut down, and the next execute recreates it.
 */
package com.meituan.msi.util;

import android.os.Handler;
import android.os.Looper;

import com.sankuai.android.jarvis.JarvisExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MainThreadExecutors {
    private static ExecutorService backgroundExecutor;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public synchronized static Handler getMainHandler() {
        return mainHandler;
    }

    public synchronized static void runOnMainThread(Runnable task) {
        // On the main thread the task runs inline and finishes before this returns; from any other
        // thread it is queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public synchronized static void runOnBackgroundThread(Runnable task) {
        // Created lazily; the synchronized method keeps concurrent first calls from building two
        // executors.
        if (backgroundExecutor == null) {
            backgroundExecutor = JarvisExecutor.createExecutor("MSI");
        }
        backgroundExecutor.submit(task);
    }

    public static class SerialExecutor {
        private volatile static ThreadPoolExecutor executor;

        private static ExecutorService getExecutor() {
            if (executor == null) {
                synchronized (SerialExecutor.class) {
                    if (executor == null) {
                        // One core and one maximum thread with an unbounded queue, so tasks run
                        // strictly one after another in submission order. allowCoreThreadTimeOut
                        // lets the single thread exit after 5 seconds idle.
                        executor = JarvisExecutor.createThreadPoolExecutor("msi-Serialized", 1, 1, 5L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
                        executor.allowCoreThreadTimeOut(true);
                    }
                }
            }
            return executor;
        }

        public synchronized static void execute(Runnable runnable) {
            getExecutor().submit(runnable);
        }

        public synchronized static void shutdown() {
            if (executor != null) {
                // shutdown lets already queued tasks finish but rejects new ones; clearing the
                // field makes the next execute build a fresh pool.
                executor.shutdown();
                executor = null;
            }
        }
    }
}
