/*
 * The Config2 fallback from ConfigFactory: it returns null for the name and for every property,
 * and its shouldSample always returns false.
 */
package com.meituan.mtrace.spi.config;

import com.meituan.mtrace.Span;

public class NoopConfig implements Config2 {

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getProperty(String name) {
        return null;
    }

    @Override
    public boolean shouldSample(Span span) {
        return false;
    }
}
