/*
 * Creates spans for the tracers: detached placeholders, or children that inherit trace id, remote
 * endpoint, sampling, tags and baggage from a parent.
 */
package com.meituan.mtrace;

/**
 * Span构造工厂类
 *
 */
public class SpanFactory {

    private SpanFactory() {
    }

    public static Span newSpan() {
        Span span = new Span();
        // ClientTracer and ServerTracer store this span from createDetachedSpan, and
        // createChildSpan starts a new root beneath a detached parent.
        span.setDetached(true);
        return span;
    }

    public static Span createChildSpan(Span parent, String spanName) {
        Span newSpan;
        if (parent == null){
            // With no parent there is nothing to inherit, so not even tags are copied.
            return new Span(spanName);
        }

        if (parent.isDetached()) {
            // 父节点为分离的Span，生成新根节点
            newSpan = new Span(spanName);
        } else {
            // 普通子节点
            String parentIdChain = parent.getSpanId() + "." + parent.nextChildId();
            newSpan = new Span(parent.getTraceId(), parentIdChain, spanName);
            newSpan.setRemoteEndpoint(parent.getRemoteAppKey(), parent.getRemoteHost(), parent.getRemotePort());
            newSpan.setParent(parent);
            if (parent.isSampled()) {
                newSpan.setSampled(true);
            }
        }

        // Tags and baggage are inherited in both branches, so even a new root under a detached
        // parent keeps them.
        newSpan.getTags().putAll(parent.getTags());
        newSpan.getBaggage().putAll(parent.getAllBaggage());
        return newSpan;
    }
}
