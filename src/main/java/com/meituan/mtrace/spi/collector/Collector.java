package com.meituan.mtrace.spi.collector;

import com.meituan.mtrace.Span;

/**
 * CollectorFactory instantiates implementations by reflection through a no-arg constructor.
 */
public interface Collector {

    /**
     * Collect a span.
     */
    void collect(Span span);

    /**
     * set status
     */
    void setEnabled(boolean enabled);
}
