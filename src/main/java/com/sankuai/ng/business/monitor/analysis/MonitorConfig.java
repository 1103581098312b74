/*
 * Settings AnalysisManager reads: debug flag, default custom parameters, reporter factory.
 */
package com.sankuai.ng.business.monitor.analysis;

import java.util.HashMap;

public interface MonitorConfig {
    boolean isDebug();

    HashMap<String, Object> getCustomDefaultLab();

    ReporterFactory getFactory();
}
