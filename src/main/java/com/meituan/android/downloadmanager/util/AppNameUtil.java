package com.meituan.android.downloadmanager.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 通知标题缺省时使用的应用名
 */
public class AppNameUtil {

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? context.getPackageName() : label.toString();
    }
}
