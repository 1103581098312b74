/*
 * Builds a JSON log entry that pairs one message and its creation time with device and app details
 * kept in static fields. init must run first to fill the model, OS release, debug flag, IMEI,
 * package string and main-process flag. Every instance shares those values, and toJson reads them
 * at call time along with the instance's own time and content. Before init, the string fields are
 * null, debug is false and mainProcess is true.
 */
package com.meituan.mars.android.libmain.log.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.meituan.mars.android.libmain.provider.ProviderConfig;
import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息类
 */
public class DeviceInfo2 {
    /**
     * Copied into loggerVersion by init and written as logger_version.
     */
    public static final String VERSION = "1.6";
    /**
     * 手机型号
     */
    private static String phoneModel;
    /**
     * 系统版本
     */
    private static String systemVersion;

    private static String userId;

    private static String uuid;

    private static String imei;

    private static String sdkVersion;
    /**
     * logger版本号
     */
    private static String loggerVersion;

    private static boolean debug;

    private static String packageInfo;
    /* 是否是主进程 */
    private static boolean mainProcess = true;
    /**
     * 时间
     */
    private String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    /**
     * 内容
     */
    private String content;

    /**
     * Stores only the message; the time field has already been stamped as "yyyy-MM-dd HH:mm:ss" in
     * the default time zone.
     */
    public DeviceInfo2(String message) {
        this.content = message;
    }

    /**
     * Overwrites the shared fields, so calling it again changes what every existing instance
     * prints.
     */
    @SuppressLint("MissingPermission")
    public static void init(Context context) {
        DeviceInfo2.phoneModel = android.os.Build.MODEL;
        DeviceInfo2.systemVersion = android.os.Build.VERSION.RELEASE;
        DeviceInfo2.debug = LocationUtils.isBuildConfigDebug(context);
        DeviceInfo2.loggerVersion = VERSION;

        // A missing service, a denied permission or any other failure is swallowed, leaving imei
        // at its earlier value (null on the first call).
        try {
            TelephonyManager tm = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm.getDeviceId();
            DeviceInfo2.imei = id;
        } catch (Throwable e) {
            // nothing
        }

        // May store null when the package lookup fails, which makes toJson leave packageInfo out.
        packageInfo = buildPackageInfo(context);

        mainProcess = ProviderConfig.getInstance(context).isMainProcess();
    }


    public String toJson() {
        JSONObject t = new JSONObject();
        try {
            // putOpt skips null values, so unset fields are absent from the JSON. This class never
            // assigns userId, uuid or sdkVersion, so their keys never appear. On a JSONException
            // the method returns null.
            t.putOpt("time", this.time);
            t.putOpt("phone_model", DeviceInfo2.phoneModel);
            t.putOpt("system_version", DeviceInfo2.systemVersion);
            t.putOpt("UserID", DeviceInfo2.userId);
            t.putOpt("UUID", DeviceInfo2.uuid);
            t.putOpt("IMEI", DeviceInfo2.imei);
            t.putOpt("sdk_version", DeviceInfo2.sdkVersion);
            t.putOpt("logger_version", DeviceInfo2.loggerVersion);
            t.putOpt("content", this.content);
            t.putOpt("isDebug", DeviceInfo2.debug);
            t.putOpt("packageInfo", packageInfo);
            t.putOpt("isMainProc", mainProcess);
        } catch (JSONException e) {
            LogUtils.log(this.getClass(), e);
            return null;
        }
        return t.toString();
    }


    /**
     * Returns "packageName:versionName", for example "com.example.app:2.3.0", or logs the error
     * and returns null on any failure.
     */
    private static String buildPackageInfo(Context context) {
        String packageName = context.getApplicationContext().getPackageName();
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            return packageName + ":" + versionName;
        } catch (Throwable e) {
            LogUtils.log(DeviceInfo2.class, e);
            return null;
        }
    }

}
