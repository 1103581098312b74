/*
 * Carries trace context into a Callable that runs on another thread. The context is captured when
 * the wrapper is constructed and installed around the delegate's call, and the worker's previous
 * context is put back afterwards. wrap and wrapAll adapt tasks before they are handed to an
 * executor.
 */
package com.meituan.mtrace.thread;

import com.meituan.mtrace.context.ContextPair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class TraceCallable<V> implements Callable<V> {

    /**
     * The field initializer runs in the constructing thread, so the captured context is the
     * submitter's, not that of the thread that later calls call().
     */
    private final ContextPair traceContext = TraceContexts.capture();
    private final Callable<V> delegate;

    public TraceCallable(final Callable<V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public V call() throws Exception {
        final ContextPair oldContext = TraceContexts.attach(traceContext);
        try {
            return delegate.call();
        } finally {
            // Restoring in finally keeps a pooled worker from carrying this task's context into
            // its next task, even when the delegate throws.
            TraceContexts.detach(oldContext);
        }
    }

    public Callable<V> getDelegate() {
        return delegate;
    }

    @SuppressWarnings("unchecked")
    public static <T> TraceCallable<T> wrap(Callable<T> callable) {
        if (callable == null) {
            return null;
        }

        // An existing wrapper is returned as is, so wrapping twice does not capture a second time.
        if (callable instanceof TraceCallable) {
            return (TraceCallable<T>) callable;
        }

        return new TraceCallable<T>(callable);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<TraceCallable<T>> wrapAll(Collection<? extends Callable<T>> callables) {
        // A null collection gives an immutable empty list, and null elements become null entries.
        if (callables == null) {
            return Collections.emptyList();
        }

        List<TraceCallable<T>> traceCallables = new ArrayList<TraceCallable<T>>();
        for (Callable<T> callable : callables) {
            traceCallables.add(wrap(callable));
        }

        return traceCallables;
    }
}
