/*
 * The Runnable counterpart of TraceCallable: it captures trace context when constructed, runs the
 * delegate under that context in whatever thread calls run, and then restores that thread's prior
 * context.
 */
package com.meituan.mtrace.thread;

import com.meituan.mtrace.context.ContextPair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class TraceRunnable implements Runnable {

    /**
     * Captured at construction, in the submitting thread.
     */
    private final ContextPair traceContext = TraceContexts.capture();
    private final Runnable delegate;

    public TraceRunnable(final Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        final ContextPair oldContext = TraceContexts.attach(traceContext);
        try {
            delegate.run();
        } finally {
            // finally ensures the worker thread gets its own context back even if the delegate
            // throws.
            TraceContexts.detach(oldContext);
        }
    }

    public Runnable getDelegate() {
        return delegate;
    }

    public static TraceRunnable wrap(Runnable runnable) {
        if (runnable == null) {
            return null;
        }

        // An existing wrapper is returned unchanged rather than nesting a second capture.
        if (runnable instanceof TraceRunnable) {
            return (TraceRunnable) runnable;
        }

        return new TraceRunnable(runnable);
    }

    public static List<TraceRunnable> wrapAll(Collection<? extends Runnable> runnables) {
        // A null collection yields an empty immutable list, and null elements stay null.
        if (runnables == null) {
            return Collections.emptyList();
        }

        List<TraceRunnable> runnableList = new ArrayList<TraceRunnable>();
        for (Runnable runnable : runnables) {
            runnableList.add(wrap(runnable));
        }

        return runnableList;
    }
}
