/*
 * Reads app details from the Android PackageManager and ActivityManager. buildHeaders turns an
 * AppInfo2 and the manifest's APP_NAME meta-data into the header map ConfigFetcher sends with its
 * request. getVersionName and getAppName turn any lookup failure into an empty string.
 * isMainProcess compares the current process name with the package name, leaning toward true
 * whenever the system gives no answer.
 */
package com.dianping.logreportswitcher.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dianping.logreportswitcher.AppInfo2;
import com.dianping.logreportswitcher.Logger2;

import java.util.HashMap;
import java.util.List;

public class AppUtils {

    private static final String KEY_UNION_ID = "unionId";

    private static final String KEY_VERSION_NAME = "versionName";

    public static HashMap<String, String> buildHeaders(final Context context, AppInfo2 appInfo) {
        HashMap<String, String> headers = new HashMap<String, String>();
        if (appInfo != null) {
            // An empty or null union id is sent as the literal text "null"; a null appInfo leaves
            // the unionId header out entirely.
            headers.put(KEY_UNION_ID, TextUtils.isEmpty(appInfo.getUnionId()) ? "null" : appInfo.getUnionId());
        }
        try {
            // The versionName header carries the APP_NAME meta-data from getAppName, which yields
            // "" rather than throwing.
            headers.put(KEY_VERSION_NAME, getAppName(context));
        } catch (Exception e) {
            Logger2.logException("APPUtils", e);
        }
        return headers;
    }


    /**
     * 获取应用的 versionName
     */
    public static String getVersionName(final Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }


    public static String getAppName(final Context context) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none; the resulting NullPointerException
            // is caught below and becomes "".
            String appName = info.metaData.getString("APP_NAME");
            return appName == null?"":appName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 判断当前进程是否为主进程
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return true;
        }
        Context appContext = context.getApplicationContext();
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        if (processInfoList == null) {
            return true;
        }
        int myPid = android.os.Process.myPid();
        String mainProcessName = null;
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            try {
                if (info.pid == myPid) {
                    mainProcessName = info.processName;
                    break;
                }
            } catch (Exception e) {
                Logger2.logException("APPUtils", e);
            }
        }
        // If the own pid is not listed, mainProcessName stays null and the result is false unless
        // the package name is empty; likewise a process named "pkg:push" gives false for package
        // "pkg".
        return TextUtils.isEmpty(context.getPackageName()) || context.getPackageName().equals(mainProcessName);
    }
}
