/*
 * Base for this package's executors: every ScheduledExecutorService method it defines throws an
 * unchecked NotSupportedException, so a subclass overrides only what it supports and anything it
 * leaves out fails with an exception instead of silently doing nothing. execute, shutdown and
 * isShutdown are not defined here, so every concrete subclass must supply them.
 */
package com.sankuai.ng.common.threadpool;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 模板类，为各线程池提供公用方法的默认实现（默认不支持）
 */
abstract class ScheduledExecutor implements ScheduledExecutorService {

    /**
     * Hook for pool-based subclasses to choose the worker that runs each task; the default throws,
     * so a subclass that routes its calls through createWorker must override it.
     */
    protected SchedulerExecutor createWorker() {
        throw new NotSupportedException("not support createWorker call");
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        throw new NotSupportedException("not support submit call");
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        throw new NotSupportedException("not support submit call");
    }

    @Override
    public Future<?> submit(Runnable task) {
        throw new NotSupportedException("not support submit call");
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        throw new NotSupportedException("not support schedule call");
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> task, long delay, TimeUnit unit) {
        throw new NotSupportedException("not support schedule call");
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable task, long initialDelay, long period, TimeUnit unit) {
        throw new NotSupportedException("not support scheduleAtFixedRate call");
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable task, long initialDelay, long delay, TimeUnit unit) {
        throw new NotSupportedException("not support scheduleWithFixedDelay call");
    }

    /**
     * ComputationExecutor and IoExecutor do not override the invoke methods, so calling invokeAll
     * or invokeAny on them reaches these throwing versions.
     */
    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
        throws InterruptedException {
        throw new NotSupportedException("not support invokeAll call");
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
        throws InterruptedException {
        throw new NotSupportedException("not support invokeAll call");
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
        throws InterruptedException, ExecutionException {
        throw new NotSupportedException("not support invokeAny call");
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
        throws InterruptedException, ExecutionException, TimeoutException {
        throw new NotSupportedException("not support invokeAny call");
    }

    /**
     * shutdownNow, isTerminated and awaitTermination also throw here; SchedulerExecutor delegates
     * them, while ComputationExecutor and IoExecutor leave them throwing, so waiting for
     * termination through those two types fails.
     */
    @Override
    public List<Runnable> shutdownNow() {
        throw new NotSupportedException("not support shutdownNow call");
    }

    @Override
    public boolean isTerminated() {
        throw new NotSupportedException("not support isTerminated call");
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        throw new NotSupportedException("not support awaitTermination call");
    }

    /**
     * Private unchecked type, so callers outside this class can only catch it as RuntimeException.
     */
    private static class NotSupportedException extends RuntimeException {

        public NotSupportedException(String message) {
            super(message);
        }
    }
}
