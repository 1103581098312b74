/*
 * Holds values set by the caller and exposes them through AppInfoProvider, returning appKey as the
 * app id, appName as the app version and bizCode as the device id; any value never set is returned
 * as null.
 */
package com.sankuai.meituan.android.knb.base;

import android.content.Context;

import com.sankuai.titans.AppInfoProvider;

public class PageRequestInfo implements AppInfoProvider {
    private Context context;
    private String appKey;
    private String appName;
    private String bizCode;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String getAppId() {
        return this.appKey;
    }

    @Override
    public String getAppVersion() {
        return this.appName;
    }

    @Override
    public String getDeviceId() {
        return this.bizCode;
    }

    @Override
    public Context getContext() {
        return this.context;
    }
}
