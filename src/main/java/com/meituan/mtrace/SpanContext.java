/*
 * Static access to the two span slots of ContextHolder. The context span, stored as the trace
 * context, is written by ServerTracer and read by ClientTracer as a parent; the local span is
 * ClientTracer's own slot.
 */
package com.meituan.mtrace;

import com.meituan.mtrace.context.ContextHolder;

public class SpanContext {

    private SpanContext() {
    }

    public static Span getContextSpan() {
        return (Span) ContextHolder.getTraceContext();
    }

    public static void setContextSpan(Span span) {
        // Null clears the trace context, whereas setLocalSpan passes null straight through.
        if (span == null) {
            ContextHolder.clearTraceContext();
        } else {
            ContextHolder.setTraceContext(span);
        }
    }

    public static Span getLocalSpan() {
        return (Span) ContextHolder.getSpanContext();
    }

    public static void setLocalSpan(Span span) {
        ContextHolder.setSpanContext(span);
    }

    @Deprecated
    public static Boolean isDisabled() {
        return false;
    }

    @Deprecated
    public static void setDisabled(Boolean disabled) {
        // do nothing
    }
}
