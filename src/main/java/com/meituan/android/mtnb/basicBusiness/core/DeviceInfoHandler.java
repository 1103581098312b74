/*
 * Answers getUA with device and app details: a fixed platform and brand, the app's versionName and
 * package name, and the device model and SDK string from Build. The info is nested as data.info in
 * a response with code 0 and message "ok". The request is marked status 10 before returning.
 */
package com.meituan.android.mtnb.basicBusiness.core;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.interfaces.JsResponder;
import com.meituan.android.mtnb.WebViewCommand;

/**
 * 获取App平台信息：平台、版本号、包名及设备型号、系统版本
 */

public class DeviceInfoHandler extends WebViewCommand {

    private static final String PLATFORM = "android";

    @Override
    protected Object execute(JsRequest jsRequest) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.platform = PLATFORM;
        deviceInfo.brand = "meituan";
        // Holds the installed app's versionName, or an empty string when the bridge, activity or
        // package info is missing.
        deviceInfo.appVersion = parseHandlerName();
        deviceInfo.packageName = getPackageName();
        deviceInfo.model = Build.MODEL;
        // Build.VERSION.SDK is the API level as a string, for example "21".
        deviceInfo.sdkVersion = Build.VERSION.SDK;
        jsRequest.setStatus(10);
        DeviceInfoResponse response = new DeviceInfoResponse();
        response.code = 0;
        response.message = "ok";
        DeviceInfoWrapper wrapper = new DeviceInfoWrapper();
        wrapper.info = deviceInfo;
        response.data = wrapper;
        return response;
    }

    private String parseHandlerName() {
        String handlerName = "";
        JsResponder jsResponder = getBridge();
        if (jsResponder != null) {
            Activity activity = jsResponder.getActivity();
            PackageManager packageManager;
            PackageInfo packageInfo = null;
            if (activity != null) {
                packageManager = activity.getPackageManager();
                try {
                    // Flags 0 asks for no extra package data; a lookup failure is logged and
                    // leaves the version empty.
                    packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                if (packageInfo != null) {
                    handlerName = packageInfo.versionName;
                }
            }
        }
        return handlerName;
    }

    private String getPackageName() {
        JsResponder jsResponder = getBridge();
        if (jsResponder != null) {
            Activity activity = jsResponder.getActivity();
            if (activity != null) {
                return activity.getPackageName();
            }
        }
        // An empty string when no bridge or activity is available, the same fallback used for the
        // version.
        return "";
    }

    /**
     * Serialized shape of the reply: code, message, and data.info with the DeviceInfo fields.
     */
    class DeviceInfoResponse {
        int code;
        String message;
        DeviceInfoWrapper data;
    }

    class DeviceInfoWrapper {
        DeviceInfo info;
    }

    class DeviceInfo {
        String platform;
        String brand;
        String appVersion;
        String model;
        String sdkVersion;
        String packageName;
    }
}
