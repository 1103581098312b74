/*
 * Fills the shared AppInfo fields in two phases: onInit sets device, network operator, app
 * identity, package, storage and debug values from Build, the system services and fixed constants,
 * and onAsyncInit later adds IP, MAC and location data. loadPackageInfo is a helper that onInit
 * calls to copy version data from the PackageManager. onInit ends by installing the default
 * network callback on NetworkEnvironment. Every value is written into static AppInfo fields, so
 * any code that reads them sees whatever this init has set so far.
 */
package com.sankuai.erp.waiter.init;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.DefaultNetworkCallback;
import com.sankuai.ng.common.utils.LocationHelper;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.erp.waiter.AppConfig;
import com.sankuai.ng.commonutils.NetworkEnvironment;

import java.io.File;

/**
 * Fills AppInfo with device, app and network info. Other inits read these fields, such as debug,
 * channel and appCode, so this must run before them.
 */
public class BaseConfigInit extends AbstractModuleInit {
    /**
     * Name of the folder under external storage that becomes AppInfo.downloadDir.
     */
    private static final String DOWNLOAD_DIR_NAME = "Download";

    @Override
    @SuppressLint("MissingPermission")
    public void onInit() {
        Context context = AppContext.getContext();
        AppInfo.deviceModel = Build.MODEL;
        AppInfo.networkType = NetworkUtils.getNetworkType(context);
        AppInfo.deviceType = 0;
        // The TelephonyManager is used for the operator code and then for the device id below.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        AppInfo.networkOperator = telephonyManager.getNetworkOperator();

        // getDeviceId can throw when the phone permission is not granted. The exception is
        // swallowed, so AppInfo.imei keeps its previous value and init continues.
        try {
            // 获取失败时忽略异常
            AppInfo.imei = telephonyManager.getDeviceId();
        } catch (Throwable e) {
        }

        AppInfo.platform = 1;
        AppInfo.appName = "ng_waiter";
        // The fixed string parses to the int 45.
        AppInfo.appCode = Integer.parseInt("45");
        AppInfo.channel = "VENDOR";
        AppInfo.brand = "VENDOR";
        // 包信息
        loadPackageInfo(context);
        AppInfo.manufacturer = Build.MANUFACTURER;
        // debug is copied from AppConfig here, so nothing should read AppInfo.debug before this
        // init runs.
        AppInfo.debug = AppConfig.debug;
        AppInfo.cacheDir = context.getCacheDir().getPath();
        // The path is the external storage root joined with "Download", for example
        // "<root>/Download".
        AppInfo.downloadDir = new File(Environment.getExternalStorageDirectory(), DOWNLOAD_DIR_NAME).getPath();
        AppInfo.enabled = true;
        AppInfo.sdkVersion = "4";
        AppInfo.buildNumber = "5701000";
        // 配置网络环境
        NetworkEnvironment.setCallback(new DefaultNetworkCallback());
    }

    @SuppressLint("WrongConstant")
    private void loadPackageInfo(Context context) {
        try {
            // Looks up this app's own package by name. NameNotFoundException is caught below and
            // leaves all three fields unset.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            AppInfo.versionName = info.versionName;
            AppInfo.versionCode = info.versionCode;
            AppInfo.packageName = context.getPackageName();
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    public void onAsyncInit() {
        AppInfo.ipAddress = com.sankuai.ng.commonutils.NetworkUtils.getIpAddress();
        AppInfo.macAddress = com.sankuai.ng.commonutils.NetworkUtils.getWifiMacAddress();
        AppInfo.cityId = LocationHelper.getCityId();
        AppInfo.latitude = LocationHelper.getLatitude();
        AppInfo.longitude = LocationHelper.getLongitude();
    }

    @Override
    public String getInitName() {
        return "BaseConfigInit";
    }
}
