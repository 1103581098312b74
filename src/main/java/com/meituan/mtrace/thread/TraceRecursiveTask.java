/*
 * A ForkJoinTask base that runs compute under the trace context captured at construction and keeps
 * the returned value in result, which the pool reads back through getRawResult. Returning true
 * from exec marks normal completion. The worker's previous context is restored in finally even if
 * compute throws.
 */
package com.meituan.mtrace.thread;

import com.meituan.mtrace.context.ContextPair;

import java.util.concurrent.ForkJoinTask;

public abstract class TraceRecursiveTask<T> extends ForkJoinTask<T> {

    T result;

    private final ContextPair traceContext = TraceContexts.capture();

    @Override
    public final T getRawResult() {
        return this.result;
    }

    @Override
    protected final void setRawResult(final T value) {
        this.result = value;
    }

    @Override
    protected final boolean exec() {
        final ContextPair oldContext = TraceContexts.attach(traceContext);
        try {
            this.result = this.compute();
            return true;
        } finally {
            TraceContexts.detach(oldContext);
        }
    }

    protected abstract T compute();
}
