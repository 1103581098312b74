/*
 * Supplies the monitoring library's settings for this local server. Debug mode follows the host
 * environment, and log lines go to this class's SLF4J logger. Cached data lives under the host
 * file path, and file uploads use an Android uploader built on the shared application context.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.ng.common.log.ObjectUploader;
import com.sankuai.ng.business.common.monitor.config.BaseMonitorConfig;
import com.sankuai.ng.business.common.monitor.log.MonitorLogger;
import com.sankuai.ng.business.common.monitor.reporter.ReportSink;
import com.sankuai.ng.business.common.monitor.rms.cashier.IMssFileUploadAndroid;
import com.sankuai.ng.common.log.LogLevel;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.sjst.local.server.config.context.HostContext;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 监控配置
 */
public class MyIRmsMonitorConfig extends BaseMonitorConfig {

    public static final Logger log = LoggerFactory.getLogger(MyIRmsMonitorConfig.class);

    @Override
    public boolean isDebug() {
        // Debug is off only when the host environment reports online; every other environment gets
        // true.
        if (HostContext.getAppEnv().getEnv().isOnline()) {
            return false;
        }
        return true;
    }

    @Override
    public MonitorLogger getCustomLogger() {
        return new MonitorLogger() {
            @Override
            public void log(LogLevel level, String format, Object... args) {
                // Only INFO, WARN and ERROR reach SLF4J; any other level is dropped. The caller's
                // format string is logged literally inside brackets, and its argument array is
                // appended as a second value, so the format's own placeholders are not filled in.
                switch (level) {
                    case INFO:
                        log.info("[{}], {}", format, args);
                        break;
                    case WARN:
                        log.warn("[{}], {}", format, args);
                        break;
                    case ERROR:
                        log.error("[{}], {}", format, args);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean isTraceEnabled(LogLevel level) {
                // Trace is reported as disabled for every level.
                return false;
            }
        };
    }

    @Override
    public String getCacheDir() {
        // For a host file path of /data/ls with / as the separator, this yields
        // /data/ls/ls-monitor.
        return HostContext.getFilePath() + File.separator + "ls-monitor";
    }

    @Override
    public ObjectUploader getMssFileUpload() {
        // A new uploader is built on every call.
        return new IMssFileUploadAndroid(AppContext.getContext());
    }

    @Override
    public ReportSink getCustomReporter() {
        return null;
    }
}
