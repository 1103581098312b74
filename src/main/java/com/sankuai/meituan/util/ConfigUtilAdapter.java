package com.sankuai.meituan.util;

import org.apache.commons.configuration.CompositeConfiguration;
import org.apache.commons.configuration.Configuration;

/**
 * One process-wide configuration made of the added configurations, asked in the order they were
 * added. Adding after {@link #init()} or initialising twice throws IllegalStateException.
 */
public final class ConfigUtilAdapter {

    private static final CompositeConfiguration CONFIG = new CompositeConfiguration();

    private static volatile boolean initialized;

    private ConfigUtilAdapter() {
    }

    public static synchronized void addConfiguration(Configuration configuration) {
        if (initialized) {
            throw new IllegalStateException("ConfigUtilAdapter already initialized");
        }
        CONFIG.addConfiguration(configuration);
    }

    public static synchronized void init() {
        if (initialized) {
            throw new IllegalStateException("ConfigUtilAdapter already initialized");
        }
        initialized = true;
    }

    public static String getString(String key) {
        return CONFIG.getString(key);
    }
}
