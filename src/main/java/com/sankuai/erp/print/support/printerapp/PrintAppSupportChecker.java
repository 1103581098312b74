/*
 * Static helpers that answer print-app capability questions from the app's installed version code
 * and the presence of its AIDL service, using thresholds from PrintAppVersion.
 */
package com.sankuai.erp.print.support.printerapp;

import android.content.Context;

import com.sankuai.erp.print.utils.PrintServiceUtils;

/**
 * 判断打印APP的支持情况
 */
public class PrintAppSupportChecker {

    public static boolean isPrintAppSupported(Context context){
        if(PrintServiceUtils.isPrintAppAvailable()){
            return getPrintAppVersionCode(context) >= PrintAppVersion.VERSION_2_0_0_0.versionCode;
        }
        return false;
    }

    public static int getPrintAppVersionCode(Context context){
        return PrintServiceUtils.getPackageVersionCode(context, "com.sankuai.erp.print.app");
    }

    /**
     * Installed here means the AIDL print service is present, not just the package.
     */
    public static boolean isPrintAppInstalled(Context context){
        return PrintServiceUtils.hasPrintAidlService(context);
    }

    public static boolean isAppVersionAtLeast1206(Context context) {
        // The installation check runs first, so the version code is read only when the service
        // exists.
        return isPrintAppInstalled(context)&&getPrintAppVersionCode(context) >= PrintAppVersion.VERSION_1_2_0_6.versionCode;
    }

    public static boolean isAppVersionAtLeast200(Context context) {
        return isPrintAppInstalled(context)&&getPrintAppVersionCode(context) >= PrintAppVersion.VERSION_2_0_0_0.versionCode;
    }
}
