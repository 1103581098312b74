package com.sankuai.xm.monitor;

import android.content.Context;

import com.sankuai.xm.extend.MagicReporter;
import com.sankuai.xm.monitor.report.EleReportHandler;
import com.sankuai.xm.monitor.report.ReportManager;
import com.sankuai.xm.monitor.report.db.ReportBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's event monitor. init records who reports (MonitorInfo); each logged event is built into
 * a report by EleReportHandler (which needs that info) and handed to ReportManager. Events logged
 * before init are dropped.
 */
public class ElephantMonitorService implements MagicReporter {
    private static final ElephantMonitorService INSTANCE = new ElephantMonitorService();

    private final EleReportHandler handler = new EleReportHandler();
    private volatile MonitorInfo info;

    public static ElephantMonitorService getInstance() {
        return INSTANCE;
    }

    private ElephantMonitorService() {
    }

    public static void init(Context context, short appId, String sdkVersion, String env) {
        INSTANCE.info = new MonitorInfo(appId, sdkVersion, env);
    }

    public MonitorInfo getInfo() {
        return info;
    }

    @Override
    public void logEvent(String name, Map<String, Object> params) {
        // The handler removes keys from the map it is given, so it works on a copy.
        Map<String, Object> copy = params == null ? new HashMap<String, Object>() : new HashMap<>(params);
        ReportBean bean = handler.toReport(name, copy);
        if (bean != null) {
            ReportManager.getInstance().add(bean);
        }
    }

    public void flush() {
        ReportManager.getInstance().flush();
    }

    public static void setUid(long uid) {
        MonitorInfo i = INSTANCE.info;
        if (i != null) {
            i.setUid(uid);
        }
    }

    public static void setAppVersion(String value) {
        MonitorInfo i = INSTANCE.info;
        if (i != null) {
            i.setAppVersion(value);
        }
    }

    public static void setPackageName(String value) {
        MonitorInfo i = INSTANCE.info;
        if (i != null) {
            i.setPackageName(value);
        }
    }

    public static void setBuildId(String value) {
        MonitorInfo i = INSTANCE.info;
        if (i != null) {
            i.setBuildId(value);
        }
    }

    public static void setBuildTag(String value) {
        MonitorInfo i = INSTANCE.info;
        if (i != null) {
            i.setBuildTag(value);
        }
    }
}
