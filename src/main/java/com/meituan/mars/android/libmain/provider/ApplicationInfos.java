package com.meituan.mars.android.libmain.provider;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.meituan.mars.android.libmain.utils.LogUtils;

/**
 * 接入应用的信息：平台名（包名）与版本名，读取一次后缓存。取不到包信息时返回 null。
 */
public class ApplicationInfos {
    private static volatile ApplicationInfos instance;

    public String platformName;
    public String appVersion;

    private ApplicationInfos() {
    }

    public static ApplicationInfos getInstance(Context context) {
        if (instance == null && context != null) {
            synchronized (ApplicationInfos.class) {
                if (instance == null) {
                    try {
                        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        ApplicationInfos infos = new ApplicationInfos();
                        infos.platformName = context.getPackageName();
                        infos.appVersion = info.versionName;
                        instance = infos;
                    } catch (Exception e) {
                        LogUtils.log(ApplicationInfos.class, e);
                    }
                }
            }
        }
        return instance;
    }
}
