/*
 * Converts an in-memory Span into the Thrift span model. It copies identifiers, timing, addresses
 * and status, and turns span annotations and selected context entries into key-value annotations.
 * It also folds four boolean flags into a bit mask, and the flag helpers set or test single bits
 * of that mask.
 */
package com.meituan.mtrace.collector.sg;

import com.meituan.mtrace.FieldType;
import com.meituan.mtrace.Span;
import com.meituan.mtrace.SpanAnnotation;
import com.meituan.mtrace.thrift.model.KVAnnotation;
import com.meituan.mtrace.thrift.model.StatusCode;
import com.meituan.mtrace.thrift.model.ThriftSpan;
import com.meituan.mtrace.util.ContextUtil;

import java.util.LinkedList;
import java.util.List;

public class ThriftSpanConverter {
    private ThriftSpanConverter() {}


    public static ThriftSpan toThriftSpan(Span span) {

        ThriftSpan thriftSpan = new ThriftSpan();
        try {
            // Trace ids that do not parse as a decimal long become 0.
            thriftSpan.setTraceId(Long.valueOf(span.getTraceId()));
        } catch (NumberFormatException e) { // thriftSpan.traceId is long type
            thriftSpan.setTraceId(0L);
        }
        thriftSpan.setSpanId(span.getSpanId());
        thriftSpan.setSpanName(span.getSpanName());
        thriftSpan.setStart(span.getStart());
        thriftSpan.setDuration(span.getDuration());
        // True only for the CLIENT side; every other side value maps to false.
        thriftSpan.setClientSide(span.getSide() == Span.SIDE.CLIENT);
        thriftSpan.setRip(span.getRemoteIp());
        thriftSpan.setRappkey(span.getRemoteAppKey());
        thriftSpan.setIp(resolveHost(span));
        
        thriftSpan.setInfraName(span.getInfraName());
        thriftSpan.setInfraVersion(span.getInfraVersion());
        // Narrowed to short, so ports above 32767 wrap to negative values, e.g. 65535 becomes -1.
        thriftSpan.setPort((short) span.getPort());
        thriftSpan.setRport((short) span.getRemotePort());
        // A zero package size leaves the field unset.
        if (span.getPackageSize() != 0) {
            thriftSpan.setPackageSize(span.getPackageSize());
        }

        // Status numbers with no matching StatusCode fall back to SUCCESS.
        StatusCode code = StatusCode.findByValue(span.getStatus().getValue());

        if (code == null) {
            code = StatusCode.SUCCESS;
        }

        thriftSpan.setStatus(code);
        List<SpanAnnotation> annos = span.getAnnotations();

        // With null annotations the list is not created here; later context entries still go
        // through addToKvAnnotations.
        if (annos != null) {
            thriftSpan.setKvAnnotations(new LinkedList<KVAnnotation>());

            for (SpanAnnotation anno : annos) {
                thriftSpan.addToKvAnnotations(toKvAnnotation(anno));
            }
        }
        // Context values are cast to String, so a non-String value under these keys throws
        // ClassCastException.
        String swimlane = (String) span.getContext().get("INF_SWIMLANE");

        // Swimlane, test flag and cell are added as indexed annotations only when present and
        // non-empty; the test flag is added only when it is exactly "true".
        if (swimlane != null && !swimlane.isEmpty()) {
            thriftSpan.addToKvAnnotations(new KVAnnotation("INF_SWIMLANE",
                    swimlane).setIndex(true));
        }

        String istest = (String) span.getContext().get("PT_IS_TEST");

        if (istest != null && "true".equals(istest)) {
            thriftSpan.addToKvAnnotations(new KVAnnotation("PT_IS_TEST",
                    "true").setIndex(true));
        }

        String cell = (String) span.getContext().get("INF_CELL");

        if (cell != null && !cell.isEmpty()) {
            thriftSpan.addToKvAnnotations(new KVAnnotation("INF_CELL",
                    cell).setIndex(true));
        }


        String catPageType = (String) span.getContext().get(FieldType.CatPageType.getName());

        // Added unindexed, even when empty.
        if (catPageType != null) {
            thriftSpan.addToKvAnnotations(new KVAnnotation(FieldType.CatPageType.getName(),
                    catPageType).setIndex(false));
        }

        String rootAppKey = (String) span.getContext().get("MTRootAppKey");

        String rootMethod = (String) span.getContext().get("MTRootMethod");

        // The root pair is added only when both values are present.
        if (rootAppKey != null && rootMethod != null) {
            thriftSpan.addToKvAnnotations(new KVAnnotation("MTRootAppKey", rootAppKey));

            thriftSpan.addToKvAnnotations(new KVAnnotation("MTRootMethod", rootMethod));
        }

        String uploadReason = (String) span.getContext().get("MTSpanUploadReason");

        if (uploadReason != null) {
            thriftSpan.addToKvAnnotations(new KVAnnotation("MTSpanUploadReason", uploadReason));
        }

        // Starts from the mask already on the new ThriftSpan and ORs in each set flag; e.g. flags
        // one and four give 0x0005.
        int mask = thriftSpan.getMask();

        if (span.isFlagOne()) {
            mask = withFlagOne(mask);
        }

        if (span.isFlagTwo()) {
            mask = withFlagTwo(mask);
        }

        if (span.isFlagFour()) {
            mask = withFlagFour(mask);
        }

        if (span.isFlagEight()) {
            mask = withFlagEight(mask);
        }

        thriftSpan.setMask(mask);
        return thriftSpan;
    }

    /**
     * Falls back to the span's host only when ContextUtil has no local IP.
     */
    private static String resolveHost(Span span) {
        String ip = ContextUtil.getInstance().getLocalIp();

        if (ip != null) {
            return ip;
        }
        else {
            return span.getHost();
        }
    }

    /**
     * Copies key, value, index flag and timestamp one to one.
     */
    public static KVAnnotation toKvAnnotation(SpanAnnotation annotation) {
        KVAnnotation kv = new KVAnnotation();
        kv.setKey(annotation.getKey());
        kv.setValue(annotation.getValue());
        kv.setIndex(annotation.isIndex());
        kv.setTimestamp(annotation.getTimestamp());
        return kv;
    }

    /**
     * Each helper ORs in one bit and leaves the others as they were, so applying it twice changes
     * nothing.
     */
    public static int withFlagOne(int mask) {
        return mask | 0x0001;
    }

    public static int withFlagTwo(int mask) {
        return mask | 0x0002;
    }

    public static int withFlagFour(int mask) {
        return mask | 0x0004;
    }

    public static int withFlagEight(int mask) {
        return mask | 0x0008;
    }

    /**
     * Each test masks one bit and compares the result with that bit's value, e.g. mask 5 has flags
     * one and four but not two.
     */
    public static boolean hasFlagOne(int mask) {
        return (mask & 0x0001) == 1;
    }

    public static boolean hasFlagTwo(int mask) {
        return (mask & 0x0002) == 2;
    }

    public static boolean hasFlagFour(int mask) {
        return (mask & 0x0004) == 4;
    }

    public static boolean hasFlagEight(int mask) {
        return (mask & 0x0008) == 8;
    }
}
