// Stand-in for the tracing client's static facade (com.meituan.mtrace.Tracer, not served by any
// registry): only the members the tree calls. Each thread carries one trace: its id, its
// key/value context (passed along by the callers' headers), its annotations and the sampling
// flags; nothing is reported anywhere.
package com.meituan.mtrace;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public final class Tracer {

    /** Outcome of a span. */
    public enum STATUS {
        NORMAL, EXCEPTION, TIMEOUT, DROP
    }

    private static final class Trace {
        String traceId;
        String spanName;
        boolean forceSample;
        boolean debug;
        final Map<String, String> context = new HashMap<>();
        final Map<String, String> annotations = new HashMap<>();
    }

    private static final ThreadLocal<Trace> CURRENT = ThreadLocal.withInitial(Trace::new);

    private Tracer() {
    }

    /** The current thread's trace id; one is made on first use. */
    public static String getTraceId() {
        Trace trace = CURRENT.get();
        if (trace.traceId == null) {
            trace.traceId = Long.toString(ThreadLocalRandom.current().nextLong() & Long.MAX_VALUE);
        }
        return trace.traceId;
    }

    /** A context value of the current trace, or null. */
    public static String getContext(String key) {
        return CURRENT.get().context.get(key);
    }

    /** Puts a context value on the current trace (null removes it). */
    public static void putContext(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            CURRENT.get().context.remove(key);
        } else {
            CURRENT.get().context.put(key, value);
        }
    }

    public static void setForceSample(boolean forceSample) {
        CURRENT.get().forceSample = forceSample;
    }

    /** Sets an annotation of the current span (a later put of the same key replaces it). */
    public static void putAnnotation(String key, String value) {
        if (key != null) {
            CURRENT.get().annotations.put(key, value);
        }
    }

    /** Adds an annotation to the current span. */
    public static void addAnnotation(String key, String value) {
        putAnnotation(key, value);
    }

    /** Whether the current trace is a test (debug) trace. */
    public static boolean isTest() {
        return CURRENT.get().debug;
    }

    /** A server receives a call: a new trace for this thread, named by the span. */
    public static void serverRecv(TraceParams params) {
        Trace trace = new Trace();
        if (params != null) {
            trace.spanName = params.getSpanName();
            trace.debug = params.isDebug();
            trace.forceSample = params.isDebugMode();
        }
        CURRENT.set(trace);
    }

    /** A client sends a call within the current trace: the span takes the call's name. */
    public static void clientSend(TraceParams params) {
        getTraceId();
        if (params != null) {
            CURRENT.get().spanName = params.getSpanName();
        }
    }
}
