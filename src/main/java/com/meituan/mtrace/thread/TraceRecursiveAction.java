/*
 * A ForkJoinTask base for work without a result. It runs compute under the trace context captured
 * when the task object was created, then restores the worker's own context. exec returning true
 * tells the pool the task completed normally, and the raw result is always null.
 */
package com.meituan.mtrace.thread;

import com.meituan.mtrace.context.ContextPair;

import java.util.concurrent.ForkJoinTask;

public abstract class TraceRecursiveAction extends ForkJoinTask<Void> {

    private final ContextPair traceContext = TraceContexts.capture();

    @Override
    protected final boolean exec() {
        final ContextPair oldContext = TraceContexts.attach(traceContext);
        try {
            this.compute();
            return true;
        } finally {
            TraceContexts.detach(oldContext);
        }
    }

    @Override
    public final Void getRawResult() {
        return null;
    }

    @Override
    protected final void setRawResult(final Void value) {
    }

    protected abstract void compute();

}
