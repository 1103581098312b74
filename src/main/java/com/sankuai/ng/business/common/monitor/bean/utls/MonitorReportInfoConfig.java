/*
 * Holds process-wide monitor settings: a runtime-info report flag read from SettingManager by
 * update(), and an optional IMonitorInfoProvider that receives the retry-count, sync-flag and
 * exception-handling calls.
 */
package com.sankuai.ng.business.common.monitor.bean.utls;

import com.sankuai.ng.business.common.setting.SettingManager;

public class MonitorReportInfoConfig {
    private static final MonitorReportInfoConfig INSTANCE = new MonitorReportInfoConfig();
    /**
     * Stays false until update() is first called, even though update() falls back to true when the
     * setting is absent.
     */
    private boolean isReportRuntimeInfo = false;
    /**
     * Package-private and may be null. Each of the three delegating methods below then falls back
     * to 0, false, or doing nothing.
     */
    IMonitorInfoProvider provider;

    public static MonitorReportInfoConfig getInstance() {
        return INSTANCE;
    }

    public void update() {
        isReportRuntimeInfo = SettingManager.getInstance().getBoolean("runtime_monitor_is_report_runtime_info", true);
    }

    public boolean isReportRuntimeInfo() {
        return isReportRuntimeInfo;
    }

    //记录provider
    public void setProvider(IMonitorInfoProvider provider) {
        this.provider = provider;
    }

    public int onConcurrentExceptionRetryTime() {
        return provider == null ? 0 : provider.onConcurrentExceptionRetryTime();
    }

    public void onException(Exception e, Object arg, String operation) {
        if (provider != null){
            provider.onException(e,arg,operation);
        }
    }

    public boolean isSyncEnable(){
        return provider == null ? false : provider.isSyncEnable();
    }

}
