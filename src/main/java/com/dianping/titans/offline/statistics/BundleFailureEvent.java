/*
 * Static factories for failure records in the offline bundle flow. Each one sets a fixed
 * event-type and error-code pair, the creation time in epoch milliseconds and a message on the
 * inherited BaseRecord fields. Bundle name and version carry @Expose, so the Expose-only Gson in
 * GsonHolder includes them. Only hornOfflineFailure reports its own event through
 * BundleStatisticsProvider; each other factory just returns the record for the caller to report.
 */
package com.dianping.titans.offline.statistics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.statistics.impl.base.BaseRecord;

public class BundleFailureEvent extends BaseRecord {
    /**
     * Each name and code pair below is used by exactly one factory, so changing a pair affects
     * only that kind of record.
     */
    private static final String presetFailureName = "BundlePresetFailure";
    private static final String presetFailureCode = "12280";

    private static final String paramsInvalidName = "BundleParamsInvalid";
    private static final String paramsInvalidCode = "12250";

    private static final String parseFailureName = "BundleParseException";
    private static final String parseFailureCode = "12264";

    private static final String hornOfflineFailureName = "HornOfflineFailure";
    private static final String hornOfflineFailureCode = "12300";

    private static final String hornReportFailureName = "HornOfflineReportFailure";
    private static final String hornReportFailureCode = "12320";

    private static final String matchFailureName = "BundleMatchException";
    private static final String matchFailureCode = "12270";

    private static final String nameInvalidName = "BundleNameInvalid";
    private static final String nameInvalidCode = "12230";

    @Expose
    @SerializedName("bundleName")
    public String bundleName;

    @Expose
    @SerializedName("bundleVersion")
    public String bundleVersion;

    /**
     * 预置资源加载失败
     */
    public static BundleFailureEvent presetFailure(String message) {
        BundleFailureEvent event = new BundleFailureEvent();
        event.eventType = presetFailureName;
        event.errorCode = presetFailureCode;
        event.recordTime = System.currentTimeMillis();
        event.message = message;

        // A preset failure is not tied to a bundle, so name and version are empty strings rather
        // than null.
        event.bundleName = "";
        event.bundleVersion = "";

        return event;
    }

    /**
     * 离线包参数不合法
     */
    public static BundleFailureEvent paramsInvalid(
            String bundleName, String bundleVersion, String message) {
        BundleFailureEvent event = new BundleFailureEvent();
        event.eventType = paramsInvalidName;
        event.errorCode = paramsInvalidCode;
        event.recordTime = System.currentTimeMillis();
        event.message = message;

        event.bundleName = bundleName;
        event.bundleVersion = bundleVersion;

        return event;
    }

    /**
     * 离线包解析异常
     */
    public static BundleFailureEvent parseFailure(
            String message, String bundleName, String bundleVersion) {
        // The message comes first here but last in paramsInvalid. All three parameters are
        // Strings, so swapped arguments still compile.
        BundleFailureEvent event = new BundleFailureEvent();
        event.eventType = parseFailureName;
        event.errorCode = parseFailureCode;
        event.recordTime = System.currentTimeMillis();
        event.message = message;

        event.bundleName = bundleName;
        event.bundleVersion = bundleVersion;

        return event;
    }

    /**
     * Horn 加载异常，创建时即上报
     */
    public static BundleFailureEvent hornOfflineFailure(String message) {
        // Bundle name and version stay null in this record.
        BundleFailureEvent event = new BundleFailureEvent();
        event.eventType = hornOfflineFailureName;
        event.errorCode = hornOfflineFailureCode;
        event.recordTime = System.currentTimeMillis();
        event.message = message;

        // The event is reported before the method returns, so a caller that reports the returned
        // event again sends it a second time.
        BundleStatisticsProvider.getInstance().reportFailureEvent(event);
        return event;
    }

    /**
     * Horn 上报失败
     */
    public static BundleFailureEvent hornOfflineReportFailure(String message) {
        // Not reported on creation, and bundle name and version stay null, unlike presetFailure.
        BundleFailureEvent event = new BundleFailureEvent();
        event.eventType = hornReportFailureName;
        event.errorCode = hornReportFailureCode;
        event.recordTime = System.currentTimeMillis();
        event.message = message;
        return event;
    }

    /**
     * 离线化匹配异常
     */
    public static BundleFailureEvent bundleMatchFailure(String bundleName, String bundleVersion) {
        BundleFailureEvent event = new BundleFailureEvent();
        event.eventType = matchFailureName;
        event.errorCode = matchFailureCode;
        event.recordTime = System.currentTimeMillis();
        // The message is fixed; only name and version come from the caller.
        event.message = "离线化匹配异常：本地文件流数据异常";

        event.bundleName = bundleName;
        event.bundleVersion = bundleVersion;

        return event;
    }

    /**
     * 离线包名称不合法
     */
    public static BundleFailureEvent bundleNameInvalid() {
        // Takes no arguments, so the rejected name is not recorded; name and version are set to
        // empty strings.
        BundleFailureEvent event = new BundleFailureEvent();
        event.eventType = nameInvalidName;
        event.errorCode = nameInvalidCode;
        event.recordTime = System.currentTimeMillis();
        event.message = "离线包名称不合法";

        event.bundleName = "";
        event.bundleVersion = "";
        return event;
    }
}
