package com.sankuai.ng.common.jarvis;

/**
 * Registered with JarvisManager by the host program; gives the reporter the pools' alarms go to.
 */
public abstract class JarvisReporterProvider {

    protected abstract JarvisReporter getReporter();
}
