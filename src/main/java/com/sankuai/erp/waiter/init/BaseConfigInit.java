package com.sankuai.erp.waiter.init;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.sankuai.ng.common.info.AppInfo2;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.DefaultNetworkCallback;
import com.sankuai.ng.common.utils.LocationHelper;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.erp.waiter.AppConfig;
import com.sankuai.ng.commonutils.NetworkEnvironment;

import java.io.File;

/**
 * Fills AppInfo2 with device, app and network info. Other inits read these fields, such as debug,
 * channel and appCode, so this must run before them.
 */
public class BaseConfigInit extends AbstractModuleInit {
    private static final String DOWNLOAD_DIR_NAME = "Download";

    @Override
    @SuppressLint("MissingPermission")
    public void onInit() {
        Context context = AppContext.getContext();
        AppInfo2.deviceModel = Build.MODEL;
        AppInfo2.networkType = NetworkUtils.getNetworkType(context);
        AppInfo2.deviceType = 0;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        AppInfo2.networkOperator = telephonyManager.getNetworkOperator();

        // getDeviceId throws SecurityException without the phone-state permission. The failure is
        // ignored, and imei keeps its previous value.
        try {
            // 获取失败时忽略异常
            AppInfo2.imei = telephonyManager.getDeviceId();
        } catch (Throwable e) {
        }

        AppInfo2.platform = 1;
        AppInfo2.appName = "ng_waiter";
        AppInfo2.appCode = Integer.parseInt("45");
        AppInfo2.channel = "VENDOR";
        AppInfo2.brand = "VENDOR";
        // 包信息
        loadPackageInfo(context);
        AppInfo2.manufacturer = Build.MANUFACTURER;
        // debug is copied from AppConfig here, so nothing should read AppInfo2.debug before this
        // init runs.
        AppInfo2.debug = AppConfig.debug;
        AppInfo2.cacheDir = context.getCacheDir().getPath();
        AppInfo2.downloadDir = new File(Environment.getExternalStorageDirectory(), DOWNLOAD_DIR_NAME).getPath();
        AppInfo2.enabled = true;
        AppInfo2.sdkVersion = "4";
        AppInfo2.buildNumber = "5701000";
        // 配置网络环境
        NetworkEnvironment.setCallback(new DefaultNetworkCallback());
    }

    @SuppressLint("WrongConstant")
    private void loadPackageInfo(Context context) {
        // NameNotFoundException is ignored, leaving versionName, versionCode and packageName
        // unset. SocketInit reports versionCode as its tunnel name.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            AppInfo2.versionName = info.versionName;
            AppInfo2.versionCode = info.versionCode;
            AppInfo2.packageName = context.getPackageName();
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    public void onAsyncInit() {
        AppInfo2.ipAddress = com.sankuai.ng.commonutils.NetworkUtils.getIpAddress();
        AppInfo2.macAddress = com.sankuai.ng.commonutils.NetworkUtils.getWifiMacAddress();
        AppInfo2.cityId = LocationHelper.getCityId();
        AppInfo2.latitude = LocationHelper.getLatitude();
        AppInfo2.longitude = LocationHelper.getLongitude();
    }

    @Override
    public String getInitName() {
        return "BaseConfigInit";
    }
}
