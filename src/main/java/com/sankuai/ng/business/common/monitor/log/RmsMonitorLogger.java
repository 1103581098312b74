/*
 * Sends monitor logs to LogHelper by level, with a settings switch that gates INFO output. The
 * constructor reads the switch once; loadConfig can be called again later to pick up a changed
 * setting.
 */
package com.sankuai.ng.business.common.monitor.log;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.log.LogLevel;

public class RmsMonitorLogger implements MonitorLogger {

    /**
     * Defaults to false in settings, so INFO is muted unless the setting is turned on.
     */
    private boolean logEnabled;

    public RmsMonitorLogger() {
        loadConfig();
    }

    @Override
    public void log(LogLevel level, String tag, Object... args) {
        // Only INFO depends on the switch; DEBUG, WARN, ERROR, MONITOR and VERBOSE are always
        // forwarded.
        if (!logEnabled && level == LogLevel.INFO) {
            return;
        }
        // There is no default branch, so a level not listed here is dropped.
        switch (level) {
            case DEBUG:
                LogHelper.debug(tag, args);
                break;
            case INFO:
                LogHelper.info(tag, args);
                break;
            case WARN:
                LogHelper.warn(tag, args);
                break;
            case ERROR:
                LogHelper.error(tag, args);
                break;
            case MONITOR:
                LogHelper.monitor(tag, args);
                break;
            case VERBOSE:
                LogHelper.verbose(tag, args);
                break;
        }

    }

    public void loadConfig() {
        logEnabled = SettingManager.getInstance().getBooleanInNamespace("rms_monitor_config", "rms_monitor_is_log_enable", false);
    }

    @Override
    public boolean isTraceEnabled(LogLevel logLevel) {
        // Reports every level as enabled, so filtering happens only inside log.
        return true;
    }
}
