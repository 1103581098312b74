/*
 * Wraps a log line between "#tag#" markers for local storage, and provides LogPayload to turn one
 * entry into a JSON object stamped with time and SDK version.
 */
package com.meituan.android.common.locate.log.model;

import android.text.TextUtils;

import com.meituan.android.common.locate.provider.AppInfo3;
import com.meituan.android.common.locate.util.LogUtils;
import com.meituan.android.common.locate.util.TimeFormats;

import java.util.Date;

import org.json.JSONObject;

/**
 * 对日志进行封装,添加头尾标签及json化
 *
 */
public class LogEntry2 {
    String tag;
    String body;

    //扩展字段
    String extra;

    public LogEntry2(String t, String b, String e) {
        tag = t;
        body = b;
        extra = e;
    }

    /**
     * For tag "GPS", body "x" and extra "e" this returns "#GPS#x#GPS#e\n"; an empty or null extra
     * is omitted.
     */
    public String format() {
        StringBuilder sb = new StringBuilder();
        sb.append("#" + tag + "#");
        sb.append(body);
        sb.append("#" + tag + "#");
        if (!TextUtils.isEmpty(extra)) {
            sb.append(extra);
        }
        sb.append('\n');
        return sb.toString();
    }

    public static class LogPayload {

        String time;
        String content;
        String sdkVersion;
        boolean isJson;

        public LogPayload(String content, boolean isJson) {
            try {
                // If formatting the time or reading the version throws, time is set to null and
                // putOpt later leaves "Time" out.
                this.time = TimeFormats.DATE_FORMAT.format(new Date());
                this.sdkVersion = AppInfo3.getInstance().getVersionName();
            } catch (Throwable e) {
                this.time = null;
            }
            this.content = content;
            this.isJson = isJson;
        }

        public String toJsonString() {
            JSONObject obj = new JSONObject();
            try {
                obj.putOpt("Time", time);
                obj.putOpt("Sdkversion", sdkVersion);
                if (isJson) {
                    // Content that is not valid JSON throws here; the exception is logged and the
                    // returned object keeps Time and Sdkversion but has no Content.
                    JSONObject contentObj = new JSONObject(content);
                    obj.putOpt("Content", contentObj);
                } else {
                    obj.putOpt("Content", content);
                }
            } catch (Throwable e) {
                LogUtils.log(e);
            }
            return obj.toString();
        }
    }
}
