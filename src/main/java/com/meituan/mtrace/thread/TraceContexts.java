/*
 * Moves trace state between threads as a ContextPair with two parts: the raw object held by
 * ContextHolder and the snapshot taken by ContextThreadLocal.Transmitter. capture runs in the
 * source thread. attach, in the target thread, installs a captured pair and returns what was there
 * before. detach puts that returned pair back, so attach and detach must be paired in a finally
 * block, innermost first when nested.
 */
package com.meituan.mtrace.thread;

import com.meituan.mtrace.context.ContextHolder;
import com.meituan.mtrace.context.ContextPair;
import com.meituan.mtrace.context.ContextThreadLocal;

public class TraceContexts {

    private TraceContexts() {
    }

    public static ContextPair capture() {
        final Object traceContext = ContextHolder.getTraceContext();
        final Object spanContext = ContextThreadLocal.Transmitter.capture();
        return new ContextPair(traceContext, spanContext);
    }

    public static ContextPair attach(final ContextPair newContext) {
        // A null pair installs nothing and returns null, which detach then treats as a no-op.
        if (newContext == null) {
            return null;
        }
        final Object traceContext = newContext.getKey();
        final Object spanContext = newContext.getValue();
        // Both old values are kept in the returned pair so that detach can undo exactly this
        // attach.
        final Object oldTraceContext = swapRawContext(traceContext);
        final Object oldSpanContext = ContextThreadLocal.Transmitter.replay(spanContext);
        return new ContextPair(oldTraceContext, oldSpanContext);
    }

    public static void detach(final ContextPair oldContext) {
        if (oldContext == null) {
            return;
        }
        final Object traceContext = oldContext.getKey();
        final Object spanContext = oldContext.getValue();
        restoreRawContext(traceContext);
        ContextThreadLocal.Transmitter.restore(spanContext);
    }

    /**
     * Returns the previous raw context so the caller can later hand it to restoreRawContext.
     */
    public static Object swapRawContext(final Object newContext) {
        final Object oldContext = ContextHolder.getTraceContext();
        ContextHolder.setTraceContext(newContext);
        return oldContext;
    }

    public static void restoreRawContext(final Object oldContext) {
        ContextHolder.setTraceContext(oldContext);
    }
}
