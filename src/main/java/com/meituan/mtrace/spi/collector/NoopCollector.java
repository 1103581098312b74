/*
 * A Collector that drops every span; CollectorFactory uses it as the fallback when no collector
 * class can be created.
 */
package com.meituan.mtrace.spi.collector;

import com.meituan.mtrace.Span;

public class NoopCollector implements Collector {

    @Override
    public void collect(Span span) {

    }

    @Override
    public void setEnabled(boolean enabled) {
    }
}
