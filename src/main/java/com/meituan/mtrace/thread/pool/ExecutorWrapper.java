/*
 * Decorates an Executor so each command passed to execute goes through TraceRunnable.wrap before
 * it reaches the delegate, which getDelegate exposes unchanged.
 */
package com.meituan.mtrace.thread.pool;

import com.meituan.mtrace.thread.TraceRunnable;

import java.util.concurrent.Executor;

public class ExecutorWrapper<T extends Executor> implements Executor {

    final T delegate;

    protected ExecutorWrapper(T delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(TraceRunnable.wrap(command));
    }

    public T getDelegate() {
        return delegate;
    }
}
