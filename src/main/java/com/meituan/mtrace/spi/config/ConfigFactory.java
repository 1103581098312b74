/*
 * Lazily creates and caches one Config2 from the class given by TraceSwitch.getConfigClass. It
 * falls back to NoopConfig when no class is set or instantiation fails.
 */
package com.meituan.mtrace.spi.config;

import com.meituan.mtrace.TraceSwitch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ConfigFactory {

    private static Logger LOG = LoggerFactory.getLogger(ConfigFactory.class);
    private static volatile Config2 config = null;

    public static Config2 getConfig() {
        // Double-checked locking: the volatile field makes the first caller's instance visible to
        // all later callers, which then skip the lock.
        if (null == config) {
            synchronized (ConfigFactory.class) {
                if (null == config) {
                    config = createConfig();
                }
            }
        }
        return config;
    }

    private static Config2 createConfig() {
        Class<?> clazz = TraceSwitch.getConfigClass();
        if (clazz != null) {
            try {
                // A class that is not a Config2, lacks an accessible no-argument constructor, or
                // throws from its constructor lands in the catch.
                Config2 config = clazz.asSubclass(Config2.class).newInstance();
                LOG.debug("[MTrace] create config {}", config.getClass().getName());
                return config;
            } catch (Exception e) {
                LOG.debug("[MTrace] unable create config {} because of {}", clazz.getName(), e);
            }
        }
        LOG.debug("[MTrace] create config {}", NoopConfig.class.getName());
        return new NoopConfig();
    }
}
