/*
 * Server-side tracer, kept as a single shared instance. It keeps the span of the incoming request
 * in the context slot of SpanContext, the same slot ClientTracer reads as the parent for outgoing
 * spans. buildSpan makes the sampling decision: debug forces it, a root span asks the configured
 * sampler, and a non-root span keeps what its constructor set. It also resolves the root app key
 * from ContextUtil, falling back to the remote app key. The deprecated recordSpan family turns
 * plain arguments into TraceParams and goes through Tracer.serverRecv.
 */
package com.meituan.mtrace;

import com.meituan.mtrace.spi.config.ConfigFactory;
import com.meituan.mtrace.util.ContextUtil;
import com.meituan.mtrace.util.SpanUploadUtil;
import com.meituan.mtrace.util.StringUtil;

import java.util.Map;

/**
 * 服务端追踪器
 *
 */
public class ServerTracer extends AbstractTracer {

    private final static ServerTracer INSTANCE = new ServerTracer();

    @Override
    public final Span peekSpan() {
        return SpanContext.getContextSpan();
    }

    @Override
    public void clear() {
        // Passing null to SpanContext clears the trace context in ContextHolder rather than
        // storing a null.
        SpanContext.setContextSpan((Span) null);
    }

    private ServerTracer() {
    }

    public static ServerTracer getInstance() {
        return INSTANCE;
    }

    @Override
    Span createDetachedSpan() {
        Span span = SpanFactory.newSpan();
        SpanContext.setContextSpan(span);
        return span;
    }

    @Override
    public Span startSpan(TraceParams params) {
        Span span = buildSpan(params);
        SpanContext.setContextSpan(span);
        return span;
    }

    @Override
    public Span buildSpan(TraceParams tps) {
        Span span;

        String appKey = tps.getAppKey();
        String host = tps.getHost();
        // The app key and host are used to build the span only when the app key passes the
        // inherited isValidValue check; otherwise the span gets just its name.
        if (isValidValue(appKey)) {
            span = new Span(appKey, host, tps.getSpanName());
        } else {
            span = new Span(tps.getSpanName());
        }

        if (tps.isDebugMode()) {
            span.setSampled(true);
            SpanUploadUtil.addUploadReason(span, SpanUploadReason.SERVER_TRACER_TRACE_PARAM_SET_DEBUG_TRUE);
        } else {
            // Only root spans consult the sampler; a non-root span keeps the sampled state its
            // constructor gave it.
            if (span.isRoot()) {
                // 采样率相关
                boolean isSample = ConfigFactory.getConfig().shouldSample(span);

                span.setSampled(isSample);
                if (isSample) {
                    SpanUploadUtil.addUploadReason(span, SpanUploadReason.ROOT_SAMPLE);
                }
            }
        }

        if (tps.isForceSample()) {
            span.setForceSample(true);
        }

        // A root app key already in ContextUtil wins over the caller's remote app key. The chosen
        // value becomes the remote endpoint's app key and, for root spans, the MTRootAppKey tag.
        String rootAppKey = ContextUtil.getInstance().getRootAppKey();

        if (StringUtil.isEmpty(rootAppKey)) {
            rootAppKey = tps.getRemoteAppKey();
        }

        span.setRemoteEndpoint(rootAppKey, tps.getRemoteHost(), tps.getRemotePort());
        span.setLocalEndpoint(tps.getLocalAppKey(), tps.getLocalHost(), tps.getLocalPort());
        span.setStartTime(System.currentTimeMillis());
        span.setSide(Span.SIDE.SERVER);
        span.setRequestMethod(tps.getRequestMethod());
        span.setTimeout(tps.getTimeout());
        span.setRequestUri(tps.getRequestUri());
        span.setParentId(tps.getParentId());

        // Param tags are copied before the root tags below, so for root spans MTRootAppKey and
        // MTRootMethod override any param tag with the same key.
        Map<String, String> spanTagsMap = span.getTags();
        if (tps.getTags() != null && !tps.getTags().isEmpty()) {
            spanTagsMap.putAll(tps.getTags());
        }

        if (tps.getBaggage() != null && !tps.getBaggage().isEmpty()) {
            span.getBaggage().putAll(tps.getBaggage());
        }

        if (span.isRoot()) {
            // 根节点记录root appkey和方法
            String rootMethod;
            rootMethod = span.getSpanName();
            // Both tags are written only when both values are non-empty; otherwise neither is
            // written.
            if (StringUtil.isNotEmpty(rootAppKey)
                    && StringUtil.isNotEmpty(rootMethod)) {
                spanTagsMap.put("MTRootAppKey", rootAppKey);
                spanTagsMap.put("MTRootMethod", rootMethod);
            }
        }

        return span;
    }

    @Deprecated
    private short legacyShort(short s) {
        return 0;
    }

    @Deprecated
    public void recordSpan(String appKey, String host, String spanName, Endpoint endpoint, Boolean debug, Boolean forceSample) {
        TagValidator.checkNotEmpty(spanName, "Span name can't be empty or null.");

        TraceParams params = new TraceParams(spanName);
        params.setAppKey(appKey);
        params.setHost(host);

        if (endpoint != null) {
            params.setRemoteAppKey(endpoint.getAppkey());
            params.setRemoteHost(endpoint.getHost());
            params.setRemotePort(endpoint.getPort());
        }

        // A null Boolean counts as false for both flags.
        params.setDebug(debug != null ? debug : false);
        params.setForceSample(forceSample != null ? forceSample : false);

        Tracer.serverRecv(params);
    }

    @Deprecated
    public void recordSpan(String appKey, String host, String spanName, Endpoint endpoint, Boolean debug) {
        recordSpan(appKey, host, spanName, endpoint, debug, null);
    }

    @Deprecated
    public void recordSpan(String appKey, String host, String spanName, Endpoint endpoint) {
        recordSpan(appKey, host, spanName, endpoint, null, null);
    }

    @Deprecated
    public void recordNamedSpan(String spanName, Endpoint endpoint) {
        recordSpan(null, null, spanName, endpoint, null, null);
    }

    @Deprecated
    public void recordNamedSpan(String spanName, Endpoint endpoint, Boolean isFlagged, Boolean isPriority) {
        // isFlagged becomes the debug flag and isPriority becomes forceSample.
        recordSpan(null, null, spanName, endpoint, isFlagged, isPriority);
    }

    @Deprecated
    public void setEndpoint(Endpoint endpoint) {
        Span span = peekSpan();
        if (span != null) {
            // The server tracer updates the remote endpoint, whereas ClientTracer.setEndpoint
            // updates the local one.
            span.setRemoteEndpoint(endpoint);
        }
    }

    @Deprecated
    public void endSpan(int pop) {
        // The pop argument is ignored; only the inherited newChildSpan is called.
        this.newChildSpan();
    }
}
