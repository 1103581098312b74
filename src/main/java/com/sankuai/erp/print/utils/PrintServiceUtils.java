/*
 * Checks for and talks to a separate print app, identified by the package, action and AIDL service
 * class constants. It reads an installed package's version code, checks whether that app declares
 * the AIDL service, turns an implicit service intent into an explicit one, and checks whether that
 * service is running. On a null context each method returns false, null or -1 instead of throwing.
 */
package com.sankuai.erp.print.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.print.v2.AndroidEnvironment;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.List;

public class PrintServiceUtils {
    public static final String printAppPackage = "com.sankuai.erp.print.app";
    public static final String printServiceAction = "com.sankuai.erp.print.app.PRINTER_SERVICE";
    public static final String aidlServiceClass="com.sankuai.erp.print.linkedup.AidlService";
    private static final Logger2 logger = LoggerFactory2.getLogger("PrintAppPackageUtils");


    /**
     * Returns the versionCode from PackageManager, or -1 when the context is null, the name is
     * empty, the package is not installed or no info comes back.
     */
    public static int getPackageVersionCode(Context context, String packageName) {
        if (context == null || StringUtils2.isEmpty(packageName)) {
            logger.warn("PrintAppPackageUtils.getPackageVersionCode,packageName:{},context={}", packageName, context);
            return -1;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            if (packageInfo != null) {
                return packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            logger.error("PrintAppPackageUtils->getPackageVersionCode失败:packageName:{}", packageName, e);
        }
        return -1;
    }

    /**
     * Uses the context held by AndroidEnvironment; a null context means the app is unavailable.
     */
    public static boolean isPrintAppAvailable() {
        Context context = AndroidEnvironment.getAppContext();
        if (context == null) {
            return false;
        }
        boolean available = PrintServiceUtils.hasPrintAidlService(context);
        return available;
    }

    /**
     * Queries for the exact component, package plus AIDL service class. It answers whether that
     * service is installed and declared, not whether it is running; isPrintServiceRunning checks
     * that. The service counts as available when CollectionUtils2.anyEmpty does not report the
     * result list as empty.
     */
    public static boolean hasPrintAidlService(Context context) {
        if (context == null) {
            return false;
        }
        Intent newIntent = new Intent();
        newIntent.setPackage(printAppPackage);
        newIntent.setComponent(new ComponentName(printAppPackage, aidlServiceClass));
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = pm.queryIntentServices(newIntent, 0);
        return !CollectionUtils2.anyEmpty(resolveInfoList);
    }

    /**
     * Returns an explicit copy of the intent only when exactly one installed service matches it.
     * No match, or more than one, gives null, so the caller never gets an arbitrary pick among
     * several services.
     */
    public static Intent resolveServiceIntent(Context context, Intent implicitIntent) {
        if (context == null || implicitIntent == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = pm.queryIntentServices(implicitIntent, 0);
        if (resolveInfoList == null || resolveInfoList.size() != 1) {
            return null;
        }
        ResolveInfo serviceInfo = resolveInfoList.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);
        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(component);
        return explicitIntent;
    }

    /**
     * 判断打印服务是否运行
     *
     * @return true->服务可用 false->服务不可用
     */
    public static boolean isPrintServiceRunning(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every running service the system will report. A service
        // counts only if both its class name and its package match the print app constants.
        List<ActivityManager.RunningServiceInfo> runningServiceInfos = manager.getRunningServices(Integer.MAX_VALUE);
        if (CollectionUtils2.anyEmpty(runningServiceInfos)) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : runningServiceInfos) {
            if (info.service == null) {
                continue;
            }
            if (aidlServiceClass.equals(info.service.getClassName())
                    && printAppPackage.equals(info.service.getPackageName())) {
                logger.info("打印服务存在");
                return true;
            }
        }
        logger.info("打印服务不存在!");
        return false;
    }
}
