/*
 * Implements the TracerDelegate span operations on top of whatever span peekSpan returns.
 * Subclasses supply span lookup, creation and clearing through peekSpan, startSpan, buildSpan,
 * clear and createDetachedSpan. When peekSpan gives null, nearly every setter does nothing and
 * every getter returns null, 0 or false. Each span holds three separate string maps: tags,
 * annotations and attachments. Finishing a span stamps its end time from the current clock and
 * passes it to reportSpan, which hands it to the collector only when reporting is switched on and
 * the span has an id.
 */
package com.meituan.mtrace;

import com.meituan.mtrace.spi.collector.CollectorFactory;
import com.meituan.mtrace.spi.config.ConfigFactory;
import com.meituan.mtrace.util.TraceUtils;

import java.util.Map;

public abstract class AbstractTracer implements TracerDelegate {
    @Override
    public Span rootSpan() {
        // Starts a span from default parameters; currentSpan passes the same defaults to buildSpan
        // instead, so the two differ only in which subclass hook they call.
        return startSpan(new TraceParams());
    }

    @Override
    public Span startSpanByName(String spanName) {
        return startSpan(new TraceParams(spanName));
    }

    @Override
    public Span currentSpan() {
        return buildSpan(new TraceParams());
    }


    @Override
    public Span findSpan(String spanName) {
        return buildSpan(new TraceParams(spanName));
    }

    @Override
    public void setSpanName(String name) {
        Span span = peekSpan();
        if (span != null) {
            span.setSpanName(name);
        }

    }

    @Override
    public String getTraceId() {
        Span span = peekSpan();
        return span != null ? span.getTraceId() : null;
    }

    @Override
    public void setParentId(String parentId) {
        Span span = peekSpan();
        if (span != null) {
            span.setParentId(parentId);
        }
    }

    @Override
    public String getParentId() {
        Span span = peekSpan();
        return span != null ? span.getParentId() : null;
    }


    @Override
    public void setTag(String key, String value) {
        // Records the pair as a timestamped SpanAnnotation added to the current span, not as an
        // entry in the tags map.
        long timestamp = System.currentTimeMillis();
        addEvent(key, value, timestamp);
    }

    @Override
    public void addEvent(String key, String value, long timestamp) {
        // A null key or value drops the event; when no span is current the annotation is built and
        // then not attached to anything.
        if (key != null && value != null) {
            SpanAnnotation annotation = new SpanAnnotation(key, value);
            annotation.setTimestamp(timestamp);
            Span span = peekSpan();
            if (span != null) {
                span.addAnnotation(annotation);
            }
        }
    }

    @Override
    public void setBaggage(String key, String value) {
        long timestamp = System.currentTimeMillis();
        addBaggageWithTime(key, value, timestamp);
    }

    @Override
    public void addBaggageWithTime(String key, String value, long timestamp) {
        if (key != null && value != null) {
            SpanAnnotation annotation = new SpanAnnotation(key, value);
            annotation.setTimestamp(timestamp);
            // Baggage differs from an event only here: the annotation is added with enabled set to
            // false.
            annotation.setEnabled(false);
            Span span = peekSpan();
            if (span != null) {
                span.addAnnotation(annotation);
            }
        }
    }


    protected boolean isValidValue(String v) {
        // Null, empty or TagValidator-illegal strings give false; for example "" is rejected
        // before TagValidator is consulted, and any other string is valid only when isIllegal
        // returns false.
        return v == null || v.isEmpty() || TagValidator.isIllegal(v) ? false : true;
    }

    protected void reportSpan(Span span) {
        // A span with a null span id is never collected even when reporting is on; the collector
        // is fetched from CollectorFactory on each call.
        if (TraceSwitch.isReportEnabled() && span.getSpanId() != null) {
            CollectorFactory.getCollector().collect(span);
        }

    }

    @Override
    public Span newChildSpan() {
        // Finishes the current span rather than creating one: stamps its end time, reports it,
        // then clears, and returns that finished span, or null when none is current.
        Span span = peekSpan();
        if (span != null) {
            span.setEndTime(System.currentTimeMillis());
            reportSpan(span);
            this.clear();
        }
        return span;
    }

    @Override
    public Span setCurrentSpan(Span newSpan) {
        // Finishes and reports the given span without making it current or clearing anything; null
        // is returned unchanged.
        if (newSpan != null) {
            newSpan.setEndTime(System.currentTimeMillis());
            reportSpan(newSpan);
        }
        return newSpan;
    }

    @Override
    public void setStatus(Tracer.STATUS status) {
        Span span = peekSpan();
        if (span != null) {
            span.setStatus(status);
        }
    }


    @Override
    public void setSpanId(String spanId) {
        Span span = peekSpan();
        if (span != null) {
            span.setSpanId(spanId);
        }
    }

    @Override
    public String getSpanId() {
        Span span = peekSpan();
        return span != null ? span.getSpanId() : null;
    }

    @Override
    public void setUserId(String userId) {
        Span span = peekSpan();
        if (span != null) {
            span.setUserId(userId);
        }
    }

    @Override
    public String getUserId() {
        Span span = peekSpan();
        return span == null ? null : span.getUserId();
    }

    @Override
    public void setPriority(int priority) {
        Span span = peekSpan();
        if (span != null) {
            span.setPriority(priority);
        }

    }

    @Override
    public int getDepth() {
        Span span = peekSpan();
        // Depth is 0 when no span is current, as identity is in getIdentity.
        return span == null ? 0 : span.getDepth();
    }

    @Override
    public void setCluster(String cluster) {
        Span span = peekSpan();
        if (span != null) {
            span.setCluster(cluster);
        }
    }

    @Override
    public void setService(String service) {
        Span span = peekSpan();
        if (span != null) {
            span.setService(service);
        }
    }

    @Override
    public void setFlag(int flag) {
        Span span = peekSpan();
        if (span != null) {
            span.setFlag(flag);
        }
    }

    @Override
    public void setSampled(boolean sampled) {
        Span span = peekSpan();
        if (span != null) {
            span.setSampled(sampled);
        }
    }

    @Override
    public void setFlagged(boolean flagged) {
        Span span = peekSpan();
        if (span != null) {
            span.setFlagged(flagged);
        }
    }

    @Override
    public boolean isEnabled() {
        Span span = peekSpan();
        return span != null && span.isEnabled();
    }

    @Override
    public void setClientIp(String ip) {
        Span span = peekSpan();
        if (span != null) {
            span.setClientIp(ip);
        }
    }

    @Override
    public void setServerName(String serverName) {
        Span span = peekSpan();
        if (span != null) {
            span.setServerName(serverName);
        }
    }

    @Override
    public String getServiceName() {
        Span span = peekSpan();
        return span != null ? span.getServiceName() : null;
    }

    @Override
    public String getServerName() {
        Span span = peekSpan();
        return span != null ? span.getServerName() : null;
    }

    @Override
    public void setSpanKind(int spanKind) {
        Span span = peekSpan();
        if (span != null) {
            span.setSpanKind(spanKind);
        }

    }

    @Override
    public int getIdentity() {
        Span span = peekSpan();
        return span != null ? span.getIdentity() : 0;
    }

    @Override
    public void setIdentity(String identity) {
        Span span = peekSpan();
        if (span != null) {
            span.setIdentity(identity);
        }
    }

    @Override
    public String getMethod() {
        Span span = peekSpan();
        return span != null ? span.getMethod() : null;
    }

    @Override
    public String getLabel(String key, String value) {
        // Writes into the span's tags map and returns the value previously stored under the key,
        // as Map.put does; a null key or value returns null before any span is looked up.
        if (key != null && value != null) {
            Span span = peekSpan();
            if (span == null) {
                // With no current span the write goes to the span from createDetachedSpan, which
                // must not be null since it is used right away.
                span = createDetachedSpan();
            }
            if ("traceDebugLevel".equals(key)) {
                // traceDebugLevel values are passed through TraceUtils.formatDebugLevel before
                // they are stored.
                value = TraceUtils.formatDebugLevel(value);
            }

            return span.getTags().put(key, value);
        } else {
            return null;
        }
    }

    @Override
    public void putAllTags(Map<String, String> labels) {
        Span span = peekSpan();
        if (span == null) {
            span = createDetachedSpan();
        }

        // labels must be non-null, since it is passed straight to putAll.
        span.getTags().putAll(labels);
    }

    @Override
    public String getMethodOf(String key) {
        Span span = peekSpan();
        // Reads the tags map; only when no span is current do the two keys below fall back to
        // configuration, the swimlane through its own getter and INF_CELL through a generic
        // lookup.
        if (span != null) {
            return span.getTags().get(key);
        } else {
            if ("INF_SWIMLANE".equals(key)) {
                return ConfigFactory.getConfig().getSwimlane();
            }

            if ("INF_CELL".equals(key)) {
                return ConfigFactory.getConfig().get("INF_CELL");
            }

            return null;
        }
    }

    @Override
    public String getValueOf(String key, String value) {
        // Writes into the annotations map through getTagValue.
        return getTagValue(key, value);
    }

    @Override
    public String getTagValue(String key, String value) {
        if (key != null && value != null) {
            Span span = peekSpan();
            if (span == null) {
                span = createDetachedSpan();
            }

            // Stores into the annotations map, returning the previous value for the key.
            return span.getAnnotations().put(key, value);
        } else {
            return null;
        }
    }

    @Override
    public void setBaggageAll(Map<String, String> baggageItems) {
        Span span = peekSpan();
        if (span == null) {
            span = createDetachedSpan();
        }
        span.getAnnotations().putAll(baggageItems);
    }

    @Override
    public String resolveName(String key) {
        Span span = peekSpan();
        // Reads the annotations map, with no configuration fallback.
        return span != null ? span.getAnnotations().get(key) : null;
    }

    @Override
    public String getBaggageValue(String key, String value) {
        return getDefaultValue(key, value);
    }

    @Override
    public String getDefaultValue(String key, String value) {
        if (key != null && value != null) {
            Span span = peekSpan();
            // Attachments are written only on a current span; unlike tag and annotation writes
            // there is no createDetachedSpan fallback, so null comes back when no span is current.
            return span != null ? span.getAttachments().put(key, value) : null;
        } else {
            return null;
        }
    }

    @Override
    public void setAnnotations(Map<String, String> remoteTags) {
        Span span = peekSpan();
        if (span != null) {
            // Copies remoteTags into the attachments map; with no span the call does nothing.
            span.getAttachments().putAll(remoteTags);
        }
    }

    @Override
    public String lookup(String key) {
        Span span = peekSpan();
        return span != null ? span.getAttachments().get(key) : null;
    }

    @Override
    public Map<String, String> getTags() {
        Span span = peekSpan();
        return span != null ? span.getTags() : null;
    }

    @Override
    public Map<String, String> getBaggage() {
        // Baggage and annotations reach the same map here, as remote tags and attachments do in
        // getRemoteTags.
        return getAnnotations();
    }

    @Override
    public Map<String, String> getAnnotations() {
        Span span = peekSpan();
        return span != null ? span.getAnnotations() : null;
    }

    @Override
    public Map<String, String> getRemoteTags() {
        return getAttachments();
    }

    @Override
    public Map<String, String> getAttachments() {
        Span span = peekSpan();
        return span != null ? span.getAttachments() : null;
    }

    @Override
    public void reset() {
        Span span = peekSpan();
        // The span decides through shouldClear whether reset clears it; otherwise the current span
        // is kept.
        if (span != null && span.shouldClear()) {
            this.clear();
        }

    }

    @Override
    public void setRecorded(boolean recorded) {
        Span span = peekSpan();
        if (span != null) {
            span.setRecorded(recorded);
        }
    }

    @Override
    public boolean isRoot() {
        Span span = peekSpan();
        return span != null && span.isRoot();
    }

    @Override
    public void setShouldReport(boolean shouldReport) {
        Span span = peekSpan();
        if (span != null) {
            span.setShouldReport(shouldReport);
        }
    }

    @Override
    public boolean isClosed() {
        Span span = peekSpan();
        return span != null && span.isClosed();
    }

    /**
     * Called by getLabel, putAllTags, getTagValue and setBaggageAll when no span is current; the
     * result is used without a null check.
     */
    abstract Span createDetachedSpan();
}
