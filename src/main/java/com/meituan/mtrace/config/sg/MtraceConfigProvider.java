/*
 * Adapts MtraceConfig and the constants of CompressionUtil to the Config2 interface, delegating
 * sampling decisions and a few named lookups.
 */
package com.meituan.mtrace.config.sg;

import com.meituan.mtrace.Span;
import com.meituan.mtrace.CompressionUtil;
import com.meituan.mtrace.spi.config.Config2;

public class MtraceConfigProvider implements Config2 {
    @Override
    public boolean shouldSample(Span span) {
        return MtraceConfig.getInstance().isSampled(span);
    }

    @Override
    public String getName() {
        return CompressionUtil.SWIMLANE;
    }

    @Override
    public String getProperty(String key) {
        // Only these four keys are answered and any other key returns null; getName returns the
        // same value as INF_SWIMLANE.
        if ("INF_CELL".equals(key)) {
            return CompressionUtil.CELL;
        }
        if ("INF_SWIMLANE".equals(key)) {
            return CompressionUtil.SWIMLANE;
        }
        if ("appKeyInLocalConf".equals(key)) {
            return MtraceConfig.getInstance().getAppKey();
        }
        if ("traceIdGeneratorVersion".equals(key)) {
            return MtraceConfig.getInstance().getTraceIdGeneratorVersion();
        }
        return null;
    }
}
