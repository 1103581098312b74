/*
 * Holds a trace context and a span context per thread as untyped objects behind static getters,
 * setters and clear methods, so a value set on one thread is not seen by another.
 */
package com.meituan.mtrace.context;

public class ContextHolder {

    /**
     * Two independent slots: clearing one leaves the other in place.
     */
    private static final ThreadLocal<Object> traceContext = new ThreadLocal<Object>();
    private static final ThreadLocal<Object> spanContext = new ThreadLocal<Object>();

    public static Object getTraceContext() {
        return traceContext.get();
    }

    public static Object getSpanContext() {
        return spanContext.get();
    }

    public static void setTraceContext(Object traceContextParam) {
        traceContext.set(traceContextParam);
    }

    public static void setSpanContext(Object spanContextParam) {
        spanContext.set(spanContextParam);
    }

    public static void clearTraceContext() {
        traceContext.remove();
    }

    public static void clearSpanContext() {
        spanContext.remove();
    }

}
