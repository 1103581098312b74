/*
 * Tracing operations expressed as span lookup, creation and tagging. ClientTracer and ServerTracer
 * define startSpan, buildSpan, peekSpan and clear with these signatures, backed by the local and
 * the context slot of SpanContext respectively.
 */
package com.meituan.mtrace;

import java.util.Map;

/**
 * 追踪器接口，定义Span的创建、状态及上下文相关操作
 *
 * @see Tracer
 * @see TraceParams
 */
public interface TracerDelegate {

    Span rootSpan();
    /**
     * In both tracers this calls buildSpan and then stores the result as the slot's current span.
     */
    Span startSpan(TraceParams traceParams);
    Span startSpanByName(String spanName);
    void setPriority(int priority);
    void setStatus(Tracer.STATUS status);
    void setTag(String key, String value);
    void addEvent(String event, String loggedEvent, long timestamp);
    void putAllTags(Map<String, String> tags);
    void setSampled(boolean b);

    Span currentSpan();

    Span setCurrentSpan(Span span);

    /**
     * Builds a span from the params without storing it anywhere.
     */
    Span buildSpan(TraceParams traceParams);

    Span findSpan(String spanName);

    void setFlag(int flag);

    void setBaggage(String key, String value);

    void addBaggageWithTime(String key, String value, long timestamp);

    void setBaggageAll(Map<String, String> baggages);

    void setFlagged(boolean isFlagged);

    String getTraceId();

    String getLabel(String labelId, String atKey);

    void setAnnotations(Map<String, String> annotations);

    void setSpanName(String appName);

    void setSpanKind(int spanKind);

    void setRecorded(boolean b);

    String getParentId();

    void setParentId(String traceId);

    String getValueOf(String uuid, String single);

    void setShouldReport(boolean isReported);

    /**
     * The deprecated endSpan methods of both tracers call only this.
     */
    Span newChildSpan();

    String getTagValue(String key, String defaultValue);

    String getSpanId();

    void setSpanId(String spanId);

    String getBaggageValue(String key, String defaultValue);

    String getUserId();

    void setUserId(String userId);

    String getDefaultValue(String key, String defaultValue);

    int getDepth();

    void setCluster(String cluster);

    boolean isEnabled();

    void setService(String service);

    String getServiceName();

    void setClientIp(String ip);

    String getServerName();

    void setServerName(String serverName);

    int getIdentity();

    void setIdentity(String identity);

    String getMethod();

    String getMethodOf(String serviceName);

    Map<String, String> getTags();

    String resolveName(String appKey);

    Map<String, String> getBaggage();

    String lookup(String key);

    Map<String, String> getAnnotations();

    Map<String, String> getRemoteTags();

    Map<String, String> getAttachments();

    void reset();

    boolean isRoot();

    boolean isClosed();

    /**
     * Reads the tracer's slot without changing it; null when nothing is stored.
     */
    Span peekSpan();

    /**
     * Empties the tracer's slot and leaves the other slot as it is.
     */
    void clear();

}
