/*
 * Keeps one shared record of the app id, channel, a fixed version name and a short version derived
 * from it. getInstance builds it lazily from AppContextHolder's context, with double-checked
 * locking on the volatile field; init replaces it with one built from a given context. The app id
 * comes from AppInfo2 and the channel from AppInfo's static field.
 */
package com.meituan.android.common.locate.provider;

import android.content.Context;

import com.sankuai.ng.common.info.AppInfo;

/**
 * Holds app information such as the app id and the SDK version.
 */
public class AppInfo3 {

    private String appId;
    private String versionName;
    private String shortVersion;
    private String channel;

    private volatile static AppInfo3 instance;

    public static AppInfo3 getInstance() {
        if (instance == null) {
            synchronized (AppInfo3.class) {
                if (instance == null) {
                    instance = new AppInfo3(AppContextHolder.getAppContext());
                }
            }
        }
        return instance;
    }

    /**
     * Overwrites any existing instance unconditionally and without the lock that getInstance
     * takes.
     */
    public static void init(Context context) {
        instance = new AppInfo3(context);
    }

    public String getChannel() {
        return channel;
    }

    public AppInfo3(Context context) {
        // With a null context or a null AppInfo2, all four fields stay null and every getter
        // returns null.
        if (context == null) {
            return;
        }

        AppInfo2 appInfoStable = AppInfo2.getInstance(context);
        if (appInfoStable == null) {
            return;
        }

        appId = appInfoStable.appId;
        channel = AppInfo.channel;
        versionName = "2.2.1.20";

        try {
            shortVersion = versionName.substring(0, versionName.lastIndexOf("."));
        } catch (Throwable e) {
            shortVersion = versionName;
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getShortVersion() {
        return shortVersion;
    }

    public String getVersionName() {
        return versionName;
    }
}
