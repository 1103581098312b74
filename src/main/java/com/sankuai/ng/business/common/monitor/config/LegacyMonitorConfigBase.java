/*
 * Deprecated base that switches reporting and gzip off by default, leaving module names and the
 * enabled state to subclasses.
 */
package com.sankuai.ng.business.common.monitor.config;

@Deprecated
public abstract class LegacyMonitorConfigBase implements LegacyMonitorConfig {

    @Override
    public boolean isReport() {
        return false;
    }

    @Override
    public boolean isGzip() {
        return false;
    }

}
