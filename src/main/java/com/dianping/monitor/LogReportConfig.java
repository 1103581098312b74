/*
 * Adapts a key and value pair to AppInfo2: getAppId returns the key, getUnionId returns the value,
 * and isEnabled always reports false, whatever the pair holds.
 */
package com.dianping.monitor;

import com.dianping.logreportswitcher.AppInfo2;

public class LogReportConfig implements AppInfo2 {
    private String key;
    private String value;

    public LogReportConfig(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override // com.dianping.logreportswitcher.AppInfo2
    public String getAppId() {
        return this.key;
    }

    @Override // com.dianping.logreportswitcher.AppInfo2
    public String getUnionId() {
        return this.value;
    }

    @Override // com.dianping.logreportswitcher.AppInfo2
    public boolean isEnabled() {
        return false;
    }
}
