/*
 * Extends the ExecutorService decorator with the four scheduling methods, passing each command or
 * callable through TraceRunnable.wrap or TraceCallable.wrap before handing it to the scheduled
 * delegate. The one delegate object is stored three times, as delegate, executorService and
 * scheduledDelegate, so execute, submit and schedule calls all reach the same service.
 */
package com.meituan.mtrace.thread.pool;

import com.meituan.mtrace.thread.TraceCallable;
import com.meituan.mtrace.thread.TraceRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorServiceWrapper<T extends ScheduledExecutorService> extends ExecutorServiceWrapper
        implements ScheduledExecutorService {

    final T scheduledDelegate;

    protected ScheduledExecutorServiceWrapper(T delegate) {
        super(delegate);
        this.scheduledDelegate = delegate;
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return scheduledDelegate.schedule(TraceRunnable.wrap(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return scheduledDelegate.schedule(TraceCallable.wrap(callable), delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // For periodic tasks the command is wrapped once here, so every repetition runs that same
        // wrapped object.
        return scheduledDelegate.scheduleAtFixedRate(TraceRunnable.wrap(command), initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return scheduledDelegate.scheduleWithFixedDelay(TraceRunnable.wrap(command), initialDelay, delay, unit);
    }

    /**
     * Returns the scheduled delegate, so the inherited getDelegate reports it too.
     */
    @Override
    public ExecutorService getExecutorService() {
        return getScheduledDelegate();
    }

    public T getScheduledDelegate() {
        return scheduledDelegate;
    }
}
