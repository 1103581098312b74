package com.sankuai.ng.common.jarvis;

/**
 * Entry of the Jarvis thread library for the host program: it registers the provider of the
 * reporter the pools' monitor data goes to. Until one is registered nothing is reported.
 */
public final class JarvisManager {

    private static volatile JarvisReporterProvider reporterProvider;

    private JarvisManager() {
    }

    public static void register(JarvisReporterProvider provider) {
        reporterProvider = provider;
    }

    static JarvisReporter getReporter() {
        JarvisReporterProvider provider = reporterProvider;
        return provider == null ? null : provider.getReporter();
    }
}
