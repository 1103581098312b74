/*
 * Acts as the process-wide entry point of the crash reporter. A lazily created singleton receives
 * an application context and a ReporterConfig2 once, through init. init publishes the config to
 * MetricsInfoHolder, builds the shared ReportInfo and, when crash upload is enabled, starts
 * CrashManager. Most reporting calls are static and forward straight to the CrashManager,
 * ContainerRegistry or MetricsManager singletons. Extra-info providers are stored on the static
 * ReportInfo, so init has to run before addExtraProvider or removeExtraProvider. The report
 * callback and the enabled flag are static and shared by all callers.
 */
package com.meituan.crashreporter;

import android.content.Context;

import com.meituan.android.common.metricx.MetricsInfoHolder;
import com.meituan.android.common.metricx.helpers.ContextProvider;
import com.meituan.crashreporter.container.ContainerInfo;
import com.meituan.crashreporter.container.ContainerRegistry;
import com.meituan.crashreporter.crash.CrashManager;
import com.meituan.crashreporter.interceptor.CrashInterceptor;
import com.meituan.metrics.MetricsManager;
import com.meituan.metrics.StatsProvider;

public class CrashReporter {

    /**
     * Type codes passed to CrashManager.reportThrowable by the reportCrash overloads.
     */
    public static final int TYPE_CRASH = 0;
    public static final int TYPE_ANR = 1;
    public static final int TYPE_CUSTOM = 2;

    /**
     * Written by setEnabled; being static, it is shared by every caller in the process.
     */
    public static boolean enabled;

    private static ReportCallback reportCallback;

    private Context appContext;
    private static CrashReporter instance;

    private ReporterConfig2 config;
    private static ReportInfo reportInfo;
    private CrashInterceptor interceptor;

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check under the lock stops two racing first callers from each creating one.
     */
    public static CrashReporter getInstance() {
        if (instance == null) {
            synchronized (CrashReporter.class) {
                if (instance == null) instance = new CrashReporter();
            }
        }
        return instance;
    }

    public CrashReporter init(final Context context, final ReporterConfig2 config) {
        // Only the first call takes effect, because appContext is set by then; later calls return
        // this unchanged, even when they pass a different config.
        if (appContext != null) {
            return this;
        }
        MetricsInfoHolder.crashReporter = config;
        ContextProvider.getInstance().init(context);
        // appContext holds the application context rather than the context the caller passed.
        appContext = context.getApplicationContext();
        this.config = config;
        // reportInfo is static, so this also sets what getReportInfo returns for every caller.
        this.reportInfo = new ReportInfo(appContext, this.config);
        if (config.isCrashUploadEnabled()) {
            CrashManager.getInstance().init(context);
        }
        CancelQuerySubscriber.getInstance().start();
        return this;
    }

    public ReporterConfig2 getConfig() {
        // Before init, a default config with empty app id and key is created and kept; init still
        // replaces it later, since init checks appContext, not config.
        if (config == null) {
            config = new ReporterConfig2() {
                @Override
                public String getAppId() {
                    return "";
                }

                @Override
                public String getAppKey() {
                    return "";
                }
            };
        }
        return config;
    }

    public Context getContext() {
        return appContext;
    }

    public static ReportInfo getReportInfo() {
        return reportInfo;
    }

    @Deprecated
    public CrashReporter setInterceptor(CrashInterceptor interceptor) {
        // A null argument is ignored, keeping any interceptor set earlier.
        if (interceptor != null)
            this.interceptor = interceptor;
        return this;
    }

    @Deprecated
    public CrashInterceptor getInterceptor() {
        return interceptor;
    }

    @Deprecated
    public void initDefault() {
        initTag("crash_reporter");
    }

    @Deprecated
    public void initTag(String tag) {
        //No Use Now!
    }

    public void addExtraProvider(ExtraInfoProvider provider) {
        reportInfo.addProvider(provider);
    }


    public void removeExtraProvider(ExtraInfoProvider provider) {
        reportInfo.removeProvider(provider);
    }

    /**
     * type takes the TYPE_* codes above; the throwable, info and print flag go to CrashManager
     * unchanged.
     */
    public static void reportCrash(Throwable e, int type, String info, boolean print) {
        CrashManager.getInstance().reportThrowable(e, type, info, print);
    }

    public static void reportCrash(Throwable e, String info, boolean print) {
        CrashManager.getInstance().reportThrowable(e, TYPE_ANR, info, print);
    }

    @Deprecated
    public static void reportEvent(String tag, int eventType, String title, boolean isPrevious, boolean upload) {
        CrashManager.getInstance().reportLog(tag, eventType, title, isPrevious, upload);
    }

    /**
     * Returns the same ContainerInfo for a repeated name and creates it on first use;
     * ContainerInfoProvider later serializes all of them into reports.
     */
    public static ContainerInfo getContainer(String containerName) {
        return ContainerRegistry.getInstance().getOrCreate(containerName);
    }

    /**
     * 自定义一些信息
     */
    public static void setCustomInfo(String key, String value) {
        CrashManager.getInstance().putInfo(key, value);
    }

    public static void reportCustomError(String title, String content, String url, String detail) {
        CrashManager.getInstance().putTagInfo(title, content, url, detail);
    }

    /**
     * Package-private, so only classes in this package read the callback; it is null until
     * setReportCallback is called.
     */
    static ReportCallback getReportCallback() {
        return reportCallback;
    }

    public static void setReportCallback(ReportCallback callback) {
        reportCallback = callback;
    }

    @Deprecated
    public CrashReporter setUserTag(String tag) {
        CancelQuerySubscriber.getInstance().setTag(tag);
        return this;
    }

    /**
     * Sets the static enabled flag and returns this so calls can be chained.
     */
    public CrashReporter setEnabled(boolean status) {
        enabled = status;
        return this;
    }

    public void setMetricsHandler(StatsProvider handler) {
        MetricsManager.getInstance().setHandler(handler);
    }

}
