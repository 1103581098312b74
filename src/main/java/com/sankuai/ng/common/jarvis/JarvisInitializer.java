package com.sankuai.ng.common.jarvis;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sets up the Jarvis thread library in a plain JVM program (the local server): the pools'
 * monitor data (overloads, backlogs) goes to the program's log.
 */
public final class JarvisInitializer {

    private static final Logger log = LoggerFactory.getLogger("Jarvis");

    private JarvisInitializer() {
    }

    public static void init() {
        JarvisManager.register(new JarvisReporterProvider() {
            private final JarvisReporter reporter = new JarvisReporter() {
                @Override
                public void report(Map<String, Object> data) {
                    log.warn("jarvis thread pool alarm: {}", data);
                }
            };

            @Override
            protected JarvisReporter getReporter() {
                return reporter;
            }
        });
    }
}
