/*
 * Client-side tracer, kept as a single shared instance. It keeps the span for an outgoing call in
 * the local slot of SpanContext. buildSpan derives that span from the context span, which is the
 * slot ServerTracer fills, so a client span becomes a child of the server span currently being
 * handled. startSpan is buildSpan plus storing the result, peekSpan reads the local slot, and
 * clear empties it. The deprecated methods forward to inherited methods or to Tracer.clientSend.
 */
package com.meituan.mtrace;

import com.meituan.mtrace.util.SpanUploadUtil;

/**
 * 客户端追踪器
 *
 */
public class ClientTracer extends AbstractTracer {

    private final static ClientTracer INSTANCE = new ClientTracer();

    private ClientTracer() {
    }

    public static ClientTracer getInstance() {
        return INSTANCE;
    }

    @Override
    public final Span peekSpan() {
        return SpanContext.getLocalSpan();
    }

    @Override
    Span createDetachedSpan() {
        Span span = SpanFactory.newSpan();
        SpanContext.setLocalSpan(span);
        return span;
    }

    @Override
    public Span startSpan(TraceParams params) {
        Span span = buildSpan(params);
        SpanContext.setLocalSpan(span);
        return span;
    }

    @Override
    public Span buildSpan(TraceParams traceParams) {
        // The parent is the context span, not the local one; when no context span is set,
        // SpanFactory returns a fresh root named after the params.
        Span span = SpanFactory.createChildSpan(SpanContext.getContextSpan(), traceParams.getSpanName());
        span.setStartTime(System.currentTimeMillis());

        // Only debug mode forces sampling here; otherwise the span keeps what SpanFactory gave it,
        // which is sampled when a non-detached parent was sampled.
        if (traceParams.isDebugMode()) {
            span.setSampled(true);
            SpanUploadUtil.addUploadReason(span, SpanUploadReason.CLIENT_TRACER_TRACE_PARAM_SET_DEBUG_TRUE);
        }

        if (traceParams.isForceSample()) {
            span.setForceSample(true);
        }

        // SpanFactory has already copied the parent's tags and baggage, so putAll lets the params'
        // entries override parent values under the same key.
        if (traceParams.getTags() != null && !traceParams.getTags().isEmpty()) {
            span.getTags().putAll(traceParams.getTags());
        }

        if (traceParams.getBaggage() != null && !traceParams.getBaggage().isEmpty()) {
            span.getBaggage().putAll(traceParams.getBaggage());
        }

        // Both endpoints are set from the params every time, so unset params pass null strings and
        // port 0 in place of the remote endpoint SpanFactory copied from the parent.
        span.setRemoteEndpoint(traceParams.getRemoteAppKey(), traceParams.getRemoteHost(), traceParams.getRemotePort());

        span.setLocalEndpoint(traceParams.getLocalAppKey(), traceParams.getLocalHost(), traceParams.getLocalPort());

        span.setSide(Span.SIDE.CLIENT);
        span.setRequestMethod(traceParams.getRequestMethod());
        span.setRequestUri(traceParams.getRequestUri());

        span.setTimeout(traceParams.getTimeout());
        span.setParentId(traceParams.getParentId());

        return span;
    }

    @Override
    public void clear() {
        // Only the local slot is emptied; the context span that served as parent stays in place.
        SpanContext.setLocalSpan(null);
    }

    // ------ exposed deprecated API in ClientTracer ---------
    @Deprecated
    public void setEndpoint(Endpoint endpoint) {
        Span span = peekSpan();
        if (span != null) {
            span.setLocalEndpoint(endpoint);
        }
    }

    @Deprecated
    public void endSpan(int flags) {
        // The flags argument is ignored; only the inherited newChildSpan is called.
        this.newChildSpan();
    }

    @Deprecated
    public void attachSpan(Span span, int flags) {
        setCurrentSpan(span);
    }

    @Deprecated
    public void traceWithEndpoint(String name, Endpoint endpoint) {
        TraceParams params = new TraceParams(name);
        if (endpoint != null) {
            // Without an endpoint, the params carry no remote endpoint at all.
            params.setRemoteEndpoint(endpoint.getAppkey(), endpoint.getHost(), endpoint.getPort());
        }
        Tracer.clientSend(params);
    }
}
