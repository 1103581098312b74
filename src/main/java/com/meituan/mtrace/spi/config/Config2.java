package com.meituan.mtrace.spi.config;

import com.meituan.mtrace.Span;

/**
 * ConfigFactory instantiates implementations by reflection through a no-arg constructor.
 */
public interface Config2 {
    /**
     * Get name.
     */
    String getName();

    /**
     * Get configuration property.
     */
    String getProperty(String name);

    /**
     * Whether the span should be sampled.
     */
    boolean shouldSample(Span span);

}
