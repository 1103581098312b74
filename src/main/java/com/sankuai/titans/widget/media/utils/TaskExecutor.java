/*
 * A process-wide singleton that runs background work on a named thread pool and posts work to the
 * main thread. execute hands tasks to the pool, and when the pool rejects one it starts a
 * standalone thread instead. post and postDelayed go through a Handler on the main looper.
 */
package com.sankuai.titans.widget.media.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.support.annotation.NonNull;

import com.sankuai.android.jarvis.JarvisExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {
    private static final String THREAD_NAME_PREFIX = "titans-widget-thread";

    /**
     * The SynchronousQueue holds no tasks, so a task is accepted only when a pool thread can take
     * it at once. Once twice the processor count of threads are busy, the pool can reject the
     * task, and execute then falls back to a new thread.
     */
    private final ExecutorService executor = JarvisExecutor.newThreadPoolExecutor(THREAD_NAME_PREFIX, 1, Runtime.getRuntime().availableProcessors() * 2, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new ThreadFactory() {

        private final AtomicInteger threadCount = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // Pool threads are numbered from 1, for example titans-widget-thread1, then
            // titans-widget-thread2.
            Thread thread = new Thread(r, THREAD_NAME_PREFIX + threadCount.getAndIncrement());
            thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        }
    });

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // Tasks the pool rejects run on a thread of their own.
            Thread thread = new Thread(runnable, THREAD_NAME_PREFIX);
            thread.setPriority(Thread.NORM_PRIORITY);
            thread.start();
        } catch (Throwable t) {
            // Any other failure is only logged, and the task never runs.
            Log.e(THREAD_NAME_PREFIX, "execute failed", t);
        }
    }

    public void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        // A new Handler is made on each call; runnable runs on the main thread after delayMillis.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /**
     * The instance is created by class initialization on the first getInstance call.
     */
    private static final class InstanceHolder {
        private static final TaskExecutor INSTANCE = new TaskExecutor();
    }
}
