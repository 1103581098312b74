/*
 * Captures the host app's platform name and version from ApplicationInfos for use as request
 * parameters, as in ConfigCenter.buildConfigUrl.
 */
package com.meituan.mars.android.libmain.updater;

import android.content.Context;

import com.meituan.mars.android.libmain.provider.ApplicationInfos;
import com.meituan.mars.android.libmain.utils.LogUtils;

public class SourceAppInfo {
    private String appName;
    private String appVersion;
    private String sdkVersion;

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * With a null context or no ApplicationInfos instance, construction returns early and all
     * three fields stay null.
     */
    public SourceAppInfo(Context context) {
        if (context == null) {
            return;
        }
        ApplicationInfos applicationInfos = ApplicationInfos.getInstance(context);
        if (applicationInfos == null) {
            return;
        }
        appName = applicationInfos.platformName;
        appVersion = applicationInfos.appVersion;
        sdkVersion = "1.0.16";
    }

    public String getAppName() {
        return appName;
    }

    /**
     * Logs the value each time it is read.
     */
    public String getSdkVersion() {
        LogUtils.d("sdkVersion :" + sdkVersion);
        return sdkVersion;
    }

}
