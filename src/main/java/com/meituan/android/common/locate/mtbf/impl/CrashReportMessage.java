/*
 * Builds one crash record as JSON and stores it, flattened to a single string, under "message" in
 * the object passed along the handler chain. The crash version, stack trace, repeat count, crash
 * time and uuid come from the constructor. Device model, OS release, package and version, the
 * main-process flag and a user id are gathered at the moment the record is built. Any failure
 * while building is logged and swallowed, and "message" is only written as the last step.
 */
package com.meituan.android.common.locate.mtbf.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.meituan.android.common.locate.mtbf.spec.ChainHandler;
import com.meituan.android.common.locate.provider.AppContextHolder;
import com.meituan.android.common.locate.provider.AppIdentityProvider;
import com.meituan.android.common.locate.util.CrashReporter;
import com.meituan.android.common.locate.util.LocationUtils;
import com.meituan.android.common.locate.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class CrashReportMessage extends ChainHandler<JSONObject> {
    private int crashVersion;
    private String stackTrace;
    private int count;
    private long crashTime;
    private String uuid;

    public CrashReportMessage(int crashVersion, String stackTrace, int count, long crashTime, String uuid) {
        this.crashVersion = crashVersion;
        this.stackTrace = stackTrace;
        this.count = count;
        this.crashTime = crashTime;
        this.uuid = uuid;
    }

    /**
     * Overrides accept directly, so the base handler's empty process step never runs. When this is
     * reached through handle, the next handler receives the object with "message" already set.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void accept(JSONObject jsonObject) {
        try {
            JSONObject jsonCrash = new JSONObject();
            jsonCrash.putOpt("stackTrace", stackTrace);
            jsonCrash.putOpt("count", count);
            // An empty live user id falls back to the copy read from shared preferences, so a
            // signed-out moment still reports the last known id.
            String userid = LocationUtils.getUserid();
            if (TextUtils.isEmpty(userid)) {
                userid = LocationUtils.getUseridFromSP();
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
                jsonCrash.putOpt("IMEI", null);
            }

            // The pattern uses the device's default time zone. For example, a crashTime of 0
            // prints as 1970-01-01 08:00:00 when the default zone is UTC+8.
            SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String crashTimeString = sdFormatter.format(new Date(crashTime));

            jsonCrash.putOpt("CrashVer", crashVersion);
            jsonCrash.putOpt("time", crashTimeString);
            jsonCrash.putOpt("deviceModel", Build.MODEL);
            jsonCrash.putOpt("OSVer", Build.VERSION.RELEASE);
            jsonCrash.putOpt("AppInfo", getAppInfo(AppContextHolder.getAppContext()));
            jsonCrash.putOpt("isMainProc", AppIdentityProvider.getInstance(AppContextHolder.getAppContext()).isMainProcess());
            jsonCrash.putOpt("userid", userid);
            jsonCrash.putOpt("sdkver", "2.2.1.20");
            // A null or empty uuid is replaced by "" and stored back in the field, so the "uuid"
            // key is always present in the record.
            if (TextUtils.isEmpty(uuid)) {
                uuid = "";
            }
            jsonCrash.putOpt("uuid", uuid);
            String message = jsonCrash.toString();
            // Flatten escaped newlines and strip characters that would break the report format
            message = message.replace("\\n", "|").replaceAll("(=|#|&|\\\\t)", "");
            // A stack trace of "at A", newline, tab, "at B" appears in the JSON text as
            // backslash-n backslash-t, which the previous step turns into "at A|at B". A later
            // call replaces any earlier "message" value.
            jsonObject.put("message", message);
        } catch (Throwable e) {
            LogUtils.log(CrashReporter.class.getClass(), e);
        }
    }

    /**
     * Returns "package:versionName", for example "com.example:1.0". If the package lookup throws,
     * or the context is null, it returns the empty string.
     */
    private String getAppInfo(Context context) {
        String info = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info = context.getPackageName() + ":" + packageInfo.versionName;
        } catch (Throwable t) {
            LogUtils.log(CrashReporter.class, t);
        }
        return info;
    }

}
