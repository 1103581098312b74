/*
 * Older monitor configuration contract, marked deprecated, exposing module names plus enabled,
 * report and gzip flags.
 */
package com.sankuai.ng.business.common.monitor.config;

import java.util.List;

@Deprecated
public interface LegacyMonitorConfig {

    List<String> getModuleNames();

    boolean isEnabled();

    boolean isReport();

    boolean isGzip();
}
