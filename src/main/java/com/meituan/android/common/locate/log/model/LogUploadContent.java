/*
 * Builds the per-upload JSON that pairs one log text and its timestamp with device and app details
 * held in static fields. initDeviceInfo fills those fields process-wide and should run before
 * toJsonString, since putOpt drops any field still null. The boolean fields are always written,
 * isMainProc defaulting to true and isDebug to false.
 */
package com.meituan.android.common.locate.log.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.meituan.android.common.locate.provider.AppIdentityProvider;
import com.meituan.android.common.locate.util.LocationUtils;
import com.meituan.android.common.locate.util.LogUtils;
import com.meituan.android.common.locate.util.TimeFormats;
import com.meituan.android.common.unionid.oneid.util.AppUtil;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对日志内容全文的封装
 *
 */
public class LogUploadContent {

    public static final String LOGGER_VERSION = "1.6";

    //是否是主进程
    private static boolean isMainProc = true;
    private static String phoneModel;
    private static String systemVersion;
    private static String imei;
    //用户id
    private static String userId;
    private static String uuid;
    private static String sdkVersion;
    private static String loggerVersion;
    private static boolean isDebug;
    private static String packageInfo;

    private String time;
    private String content;

    /**
     * The timestamp is taken when the object is built, not when it is serialized.
     */
    public LogUploadContent(String content) {
        this.time = TimeFormats.DATE_FORMAT.format(new Date());
        this.content = content;
    }

    /**
     * 初始化设备及应用信息
     */
    @SuppressLint("MissingPermission")
    public static void initDeviceInfo(Context context) {
        phoneModel = android.os.Build.MODEL;
        systemVersion = android.os.Build.VERSION.RELEASE;
        isDebug = LocationUtils.isBuildConfigDebug(context);
        loggerVersion = LOGGER_VERSION;
        // The device ID is read only on API 28 or lower; a failure is logged and imei keeps its
        // previous value.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
            try {
                imei = AppUtil.getDeviceId(context);
            } catch (Throwable e) {
                LogUtils.log(e);
            }
        } else{
            LogUtils.d("LogUploadContentModel can't get IMEI on Android Q");
        }
        // Produces "package:versionName", for example "com.example.app:1.2.0", or null when the
        // lookup fails.
        packageInfo = buildPackageInfo(context);
        isMainProc = AppIdentityProvider.getInstance(context).isMainProcess();
    }

    public String toJsonString() {
        JSONObject obj = new JSONObject();
        try {
            obj.putOpt("time", time);
            obj.putOpt("phone_model", phoneModel);
            obj.putOpt("system_version", systemVersion);
            obj.putOpt("UserID", userId);
            obj.putOpt("UUID", uuid);
            obj.putOpt("sdk_version", sdkVersion);
            obj.putOpt("logger_version", loggerVersion);
            obj.putOpt("content", content);
            obj.putOpt("isDebug", isDebug);
            obj.putOpt("packageInfo", packageInfo);
            obj.putOpt("isMainProc", isMainProc);
            // The IMEI key is written under the same API level check used when reading it.
            if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                obj.putOpt("IMEI", imei);
            }
        } catch (JSONException e) {
            LogUtils.log(getClass(), e);
            // A null here makes LogUploader's buildUploadBody treat the file as nothing to upload.
            return null;
        }
        return obj.toString();
    }

    private static String buildPackageInfo(Context context) {
        String pkgName = context.getApplicationContext().getPackageName();
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            pkgName = pkgName + ":" + info.versionName;
            return pkgName;
        } catch (Throwable e) {
            LogUtils.log(LogUploadContent.class, e);
            return null;
        }
    }
}
