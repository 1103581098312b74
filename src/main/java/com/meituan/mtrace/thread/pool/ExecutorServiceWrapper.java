/*
 * Decorates an ExecutorService so that every task handed in through submit, invokeAll or invokeAny
 * first passes through TraceCallable.wrap, TraceRunnable.wrap or TraceCallable.wrapAll, and only
 * the wrapped form reaches the delegate. Lifecycle calls such as shutdown, shutdownNow,
 * isShutdown, isTerminated and awaitTermination pass straight through unchanged. execute is
 * inherited from ExecutorWrapper, whose delegate field holds the same object as executorService,
 * so plain execute calls get the same wrapping.
 */
package com.meituan.mtrace.thread.pool;

import com.meituan.mtrace.thread.TraceCallable;
import com.meituan.mtrace.thread.TraceRunnable;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ExecutorServiceWrapper<T extends ExecutorService> extends ExecutorWrapper implements ExecutorService {

    /**
     * The same instance the superclass stores as delegate, kept here under its ExecutorService
     * type so the service methods can be called without a cast.
     */
    final T executorService;

    protected ExecutorServiceWrapper(T delegate) {
        super(delegate);
        this.executorService = delegate;
    }

    /**
     * Routed through getExecutorService so that a subclass overriding that method also changes
     * what getDelegate reports, as ScheduledExecutorServiceWrapper does.
     */
    @Override
    public Executor getDelegate() {
        return getExecutorService();
    }

    public T getExecutorService() {
        return executorService;
    }

    @Override
    public <E> Future<E> submit(Callable<E> task) {
        return executorService.submit(TraceCallable.wrap(task));
    }

    @Override
    public <E> Future<E> submit(Runnable task, E result) {
        return executorService.submit(TraceRunnable.wrap(task), result);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return executorService.submit(TraceRunnable.wrap(task));
    }

    @Override
    public <E> List<Future<E>> invokeAll(Collection<? extends Callable<E>> tasks) throws InterruptedException {
        return executorService.invokeAll(TraceCallable.wrapAll(tasks));
    }

    @Override
    public <E> List<Future<E>> invokeAll(Collection<? extends Callable<E>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return executorService.invokeAll(TraceCallable.wrapAll(tasks), timeout, unit);
    }

    @Override
    public <E> E invokeAny(Collection<? extends Callable<E>> tasks) throws InterruptedException, ExecutionException {
        return executorService.invokeAny(TraceCallable.wrapAll(tasks));
    }

    @Override
    public <E> E invokeAny(Collection<? extends Callable<E>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return executorService.invokeAny(TraceCallable.wrapAll(tasks), timeout, unit);
    }

    @Override
    public void shutdown() {
        executorService.shutdown();
    }

    /**
     * Returns the delegate's list unchanged, so its entries are the objects the delegate queued,
     * which come from TraceRunnable.wrap and are not necessarily the Runnables the caller passed
     * in.
     */
    @Override
    public List<Runnable> shutdownNow() {
        return executorService.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return executorService.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executorService.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executorService.awaitTermination(timeout, unit);
    }
}
