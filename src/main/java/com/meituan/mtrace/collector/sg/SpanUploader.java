/*
 * Converts each batch of collected spans to Thrift span lists and sends them through
 * TraceLogSender, keeping spans with a nonzero mask in a separate list from the rest. Each
 * doUpload call sends a list whenever it reaches MtraceConfig's per-upload limit, then sends what
 * is left. It then retunes the inherited batchSize from the batch's size, capped by MtraceConfig's
 * upload interval.
 */
package com.meituan.mtrace.collector.sg;

import com.meituan.mtrace.Span;
import com.meituan.mtrace.CompressionUtil;
import com.meituan.mtrace.config.sg.MtraceConfig;
import com.meituan.mtrace.sender.TraceLogSender;
import com.meituan.mtrace.thrift.model.ThriftSpan;
import com.meituan.mtrace.thrift.model.ThriftSpanList;
import com.meituan.mtrace.util.ContextUtil;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SpanUploader extends AsyncSpanCollector {
    private static final Logger LOG = LoggerFactory.getLogger(AsyncSpanCollector.class);

    /**
     * Starting batch size; doUpload halves batchSize only while it is above this value.
     */
    public static final int DEFAULT_LIMIT = 2;
    private TraceLogSender sender;


    public SpanUploader() {
        super(SpanUploader.class.getSimpleName());
        sender = new TraceLogSender();
        this.setBatchSize(DEFAULT_LIMIT);
        this.start();
    }

    @Override
    protected boolean doUpload(List<Span> spans) {
        boolean result = true;
        if (!spans.isEmpty()) {
            int max = MtraceConfig.getInstance().getMaxSpansPerUpload();
            ThriftSpanList normalSpanList = newSpanList(spans.get(0));
            ThriftSpanList maskedSpanList = newSpanList(spans.get(0));
            for (Span rawSpan : spans) {
                ThriftSpan span = ThriftSpanConverter.toThriftSpan(rawSpan);
                if (span == null) {
                    continue;
                }
                if (0 != span.getMask()) {
                    maskedSpanList.addToSpans(span);
                } else {
                    normalSpanList.addToSpans(span);
                }
                LOG.debug("upload span {}", span);

                // add server child
                if (Span.SIDE.SERVER.equals(rawSpan.getSide()) && rawSpan.getChildren() != null) {
                    for (Span child : rawSpan.getChildren()) {
                        // Span的forceSampled应该全部继承父的forceSampled
                        if (rawSpan.isForceSampled()) {
                            child.setForceSampled(true);
                        }
                        ThriftSpan childSpan = ThriftSpanConverter.toThriftSpan(child);
                        if (0 != childSpan.getMask()) {
                            maskedSpanList.addToSpans(childSpan);
                        } else {
                            normalSpanList.addToSpans(childSpan);
                        }
                        LOG.debug("upload span child {}", childSpan);
                    }
                }
                // masked
                if (maskedSpanList.getSpans().size() >= max) {
                    result = sender.send(maskedSpanList, true);
                    maskedSpanList = newSpanList(rawSpan);
                    if (!result) {
                        break;
                    }
                }

                if (normalSpanList.getSpans().size() >= max) {
                    result = sender.send(normalSpanList, false);
                    normalSpanList = newSpanList(rawSpan);
                    if (!result) {
                        break;
                    }
                }
            }
            if (result && !maskedSpanList.getSpans().isEmpty()) {
                result = sender.send(maskedSpanList, true);
            }
            if (result && !normalSpanList.getSpans().isEmpty()) {
                result = sender.send(normalSpanList, false);
            }
        }

        // shrink the batch size under heavy load, grow it again when load is light
        int spanSize = spans.size();
        int interval = MtraceConfig.getInstance().getUploadInterval();
        if (spanSize >= 1024 && batchSize > DEFAULT_LIMIT) {
            batchSize = batchSize / 2;
        } else if (spanSize < 1024 && batchSize < interval) {
            batchSize = batchSize * 2;
        }
        batchSize = Math.min(batchSize, interval);

        return result;
    }

    private ThriftSpanList newSpanList(Span span) {
        ThriftSpanList spanList = new ThriftSpanList();
        spanList.setSpans(new LinkedList<ThriftSpan>());
        spanList.setServiceName(resolveAppKey(span));
        spanList.setAppkey(resolveAppKey(span));
        spanList.setIp(CompressionUtil.LOCAL_IP);
        return spanList;
    }

    /**
     * The local appkey from ContextUtil wins; the span's own appkey is used only when that is
     * null, not when it is empty.
     */
    private static String resolveAppKey(Span span) {
        String appKey = ContextUtil.getInstance().getLocalAppKey();
        if (appKey != null) {
            return appKey;
        }
        return span.getAppKey();
    }
}
