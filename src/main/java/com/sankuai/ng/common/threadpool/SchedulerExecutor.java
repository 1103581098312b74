/*
 * Wraps one single-thread ScheduledThreadPoolExecutor and forwards each call to it, with two
 * additions: periodic tasks are wrapped in ThrottledRunnable, and executors built with
 * cancelOnExit join a static registry that one shared low-priority thread purges every second,
 * removing cancelled tasks from their queues and dropping executors that have shut down. Tasks
 * sent after shutdown are dropped by the DiscardPolicy rather than raising an exception.
 */
package com.sankuai.ng.common.threadpool;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 单线程调度执行器，封装ScheduledThreadPoolExecutor，并可定期清理已取消的任务
 */
class SchedulerExecutor extends ScheduledExecutor {

    /**
     * Period of the purge pass in milliseconds, also used as its initial delay.
     */
    public static final int PURGE_INTERVAL_MS = 1000;
    private static final String PURGE_THREAD_PREFIX = "NGSchedulerPurge-";

    /**
     * Used as a concurrent set of executors to purge; each key maps to itself.
     */
    private static final ConcurrentHashMap<ScheduledThreadPoolExecutor, ScheduledThreadPoolExecutor> registry
            = new ConcurrentHashMap<ScheduledThreadPoolExecutor, ScheduledThreadPoolExecutor>();

    /**
     * Lazily holds the purge thread's executor; set once by the first register call and not
     * cleared anywhere in this class.
     */
    private static final AtomicReference<ScheduledExecutorService> purgeScheduler
            = new AtomicReference<ScheduledExecutorService>();

    private final ScheduledExecutorService delegate;

    public static void register(final ScheduledThreadPoolExecutor exec) {
        // Loops until some thread has installed a scheduler: the compare-and-set winner starts the
        // purge task, and a loser shuts down the executor it built, then finds the value non-null
        // and leaves the loop.
        while (purgeScheduler.get() == null) {
            ScheduledExecutorService scheduler = Executors.
                    newScheduledThreadPool(1, new NGThreadFactory(PURGE_THREAD_PREFIX, Thread.MIN_PRIORITY));

            if (purgeScheduler.compareAndSet(null, scheduler)) {
                scheduler.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        purgeAll();
                    }
                }, PURGE_INTERVAL_MS, PURGE_INTERVAL_MS, TimeUnit.MILLISECONDS);
                break;
            } else {
                scheduler.shutdownNow();
            }
        }

        // putIfAbsent makes registering the same executor twice harmless.
        registry.putIfAbsent(exec, exec);
    }

    public static void unregister(ScheduledExecutorService exec) {
        registry.remove(exec);
    }

    static void purgeAll() {
        // The catch keeps an error from escaping, because an exception thrown by a fixed-rate task
        // would stop all its later runs and end purging for every executor.
        try {
            for (Iterator<ScheduledThreadPoolExecutor> it = registry.keySet().iterator(); it.hasNext(); ) {
                ScheduledThreadPoolExecutor exec = it.next();
                if (!exec.isShutdown()) {
                    exec.purge();
                } else {
                    // Removing through the concurrent key set's iterator is allowed while
                    // iterating, so shut-down executors leave the registry here.
                    it.remove();
                }
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    public SchedulerExecutor(ThreadFactory threadFactory, boolean cancelOnExit) {
        // One core thread, so tasks run one at a time in order; the factory is asked for that
        // thread only when the first task arrives, which is why NGThreadFactory.NONE fails only on
        // use.
        ScheduledExecutorService exec = new ScheduledThreadPoolExecutor(1, threadFactory, new ThreadPoolExecutor.DiscardPolicy());
        // The instanceof check always passes for the executor just built, so cancelOnExit alone
        // decides registration.
        if (cancelOnExit && exec instanceof ScheduledThreadPoolExecutor) {
            register((ScheduledThreadPoolExecutor) exec);
        }
        this.delegate = exec;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return delegate.submit(task);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return delegate.schedule(command, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return delegate.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Both periodic methods wrap the command in ThrottledRunnable with the same period or
        // delay; one-shot tasks pass through unchanged.
        return delegate.scheduleAtFixedRate(new ThrottledRunnable(command, period, unit),
                initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return delegate.scheduleWithFixedDelay(new ThrottledRunnable(command, delay, unit),
                initialDelay, delay, unit);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return delegate.submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return delegate.submit(task, result);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public void shutdown() {
        // Does not unregister; purgeAll drops this executor from the registry on its next pass
        // once isShutdown is true.
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
