/*
 * Decides whether a span is kept by comparing a fraction derived from its numeric trace id against
 * a ratio. The ratio is a per-span-name override when one was set through setMethodRatio, and the
 * base ratio otherwise; both can be changed at run time from other threads.
 */
package com.meituan.mtrace.sample.ratio;

import com.meituan.mtrace.Span;
import com.meituan.mtrace.sample.SpanSampler;

import java.util.concurrent.ConcurrentHashMap;

public class RatioSpanSampler implements SpanSampler {

    public static final double DEFAULT_RATIO = 0.01;

    /**
     * 基本采样率
     */
    private volatile double sampleRatio;

    /**
     * 特定函数的采样率
     */
    private volatile ConcurrentHashMap<String, Double> methodRatios;

    public RatioSpanSampler() {
        this.methodRatios = new ConcurrentHashMap<String, Double>();
        this.sampleRatio = DEFAULT_RATIO;
    }

    public RatioSpanSampler(double ratio) {
        this.methodRatios = new ConcurrentHashMap<String, Double>();
        this.sampleRatio = ratio;
    }

    public void setSampleRatio(double sampleRatio) {
        this.sampleRatio = sampleRatio;
    }

    /**
     * A null or empty key, or a key with no override, falls back to the base ratio.
     */
    public double getRatio(String methodKey) {
        if (methodKey != null && !methodKey.isEmpty()) {
            Double methodRatio = methodRatios.get(methodKey);
            if (methodRatio != null) {
                return methodRatio;
            }
        }
        return sampleRatio;
    }

    /**
     * ConcurrentHashMap rejects nulls, so a null key or a null ratio throws NullPointerException.
     */
    public void setMethodRatio(String methodKey, Double ratio) {
        methodRatios.put(methodKey, ratio);
    }

    @Override
    public boolean sample(Span span) {
        // A base ratio of 1 or more keeps every span, even spans whose name has a lower override.
        if (sampleRatio >= 1) {
            return true;
        }

        try {
            String traceId = span.getTraceId();
            long sampleKey = Math.abs(Long.valueOf(traceId));
            // The last six decimal digits become a fraction in [0, 1). Trace id 123456789 gives
            // 456789 / 1000000 = 0.456789, which is dropped at ratio 0.01, while 1005000 gives
            // 0.005 and is kept. The same trace id always gives the same fraction.
            long submod = sampleKey % 1000000;
            return (submod / 1000000.0) <= getRatio(span.getSpanName());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override

    public String toString() {
        return "RatioSpanSampler{" +
                "sampleRatio=" + sampleRatio +
                ", sampleMethodMap=" + methodRatios +
                '}';
    }
}
