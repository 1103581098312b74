/*
 * Process-wide singleton that holds the Application context and offers two ways to run work:
 * posting to the main thread through a Handler, or executing on a shared background pool.
 * getApplication returns null until init has been called with a non-null context, and the first
 * such context is kept.
 */
package com.sankuai.meituan.android.knb;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.sankuai.android.jarvis.JarvisExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class KnbRuntime {
    private static final String THREAD_NAME_PREFIX = "knb-thread";
    private volatile Application application;
    /**
     * The pool is given a core size of 1, a maximum of twice the processor count (8 with 4
     * processors), a 60 second keep-alive and a SynchronousQueue, which holds no waiting tasks
     * itself.
     */
    private final ExecutorService executor = JarvisExecutor.newThreadPoolExecutor(THREAD_NAME_PREFIX, 1, Runtime.getRuntime().availableProcessors() * 2, 60L, TimeUnit.SECONDS, new SynchronousQueue(), new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            // Threads are named knb-thread1, knb-thread2 and so on; the counter is atomic because
            // the factory can be called from several threads.
            Thread thread = new Thread(runnable, THREAD_NAME_PREFIX + counter.getAndIncrement());
            thread.setPriority(5);
            return thread;
        }
    });

    /**
     * The holder class defers creating the instance until getInstance first runs, and JVM class
     * initialisation ensures it is created only once across threads.
     */
    private static class SingletonHolder {
        static final KnbRuntime INSTANCE = new KnbRuntime();
    }

    private KnbRuntime() {
    }

    public static KnbRuntime getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Context getApplication() {
        return application;
    }

    public void init(Context context) {
        // Only the first call with a non-null context sets the field, and later or null calls are
        // ignored; a non-Application context is replaced by its application context.
        if (this.application == null && context != null) {
            if (context instanceof Application) {
                this.application = (Application) context;
            } else {
                this.application = (Application) context.getApplicationContext();
            }
        }
    }

    public boolean post(Runnable runnable) {
        return postDelayed(runnable, 0L);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        // A new main-looper Handler is made on each call so posting works from any thread; false
        // comes back if the looper cannot accept the message.
        return new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    public boolean execute(Runnable runnable) {
        // Any failure, such as a rejected task, is reported as false rather than thrown to the
        // caller.
        try {
            executor.execute(runnable);
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
