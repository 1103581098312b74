/*
 * Lazily builds one Collector on the first getCollector call and caches it for later calls. The
 * class comes from TraceSwitch.getCollectorClass and is created through its no-argument
 * constructor. A NoopCollector is used when no class is set or creation fails.
 */
package com.meituan.mtrace.spi.collector;

import com.meituan.mtrace.TraceSwitch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CollectorFactory {

    private static Logger LOG = LoggerFactory.getLogger(CollectorFactory.class);
    private static volatile Collector collector = null;

    public static Collector getCollector() {
        // Double-checked locking on the volatile field: only the first caller creates the
        // collector, and later callers read the cached instance without locking.
        if (null == collector) {
            synchronized (CollectorFactory.class) {
                if (null == collector) {
                    collector = createCollector();
                }
            }
        }
        return collector;
    }

    private static Collector createCollector() {
        Collector collector = null;

        Class<?> clazz = TraceSwitch.getCollectorClass();
        if (clazz != null) {
            try {
                // asSubclass throws ClassCastException if the configured class does not implement
                // Collector. That error and any constructor failure fall through to the no-op
                // fallback.
                collector = clazz.asSubclass(Collector.class).newInstance();
                LOG.debug("[MTrace] create collector {}", collector.getClass().getName());
                return collector;
            } catch (Exception e) {
            	LOG.debug("[MTrace] unable create collector {}, because of {}", collector, e);
            }
        }

        LOG.debug("[MTrace] create collector {}", NoopCollector.class.getName());
        return new NoopCollector();
    }
}
