/*
 * Holds one tagged log line and renders it as text. A nested record stamps a message with its
 * creation time and renders it as JSON.
 */
package com.meituan.mars.android.libmain.log.model;

import android.text.TextUtils;

import com.meituan.mars.android.libmain.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 此类只说明一条数据
 */
public class LogLine {
    String tag;
    String message;
    String extra;

    public LogLine(String tag, String message, String extra) {
        this.tag = tag;
        this.message = message;
        this.extra = extra;
    }

    /**
     * Wraps the message in the tag on both sides and appends extra only when it is non-empty. For
     * example, tag "gps", message "ok" and extra null give "#gps#ok#gps#\n"; a null tag or message
     * prints as "null".
     */
    public String format2() {
        StringBuilder sb = new StringBuilder();
        sb.append("#" + tag + "#");
        sb.append(message);
        sb.append("#" + tag + "#");
        if (!TextUtils.isEmpty(extra)) {
            sb.append(extra);
        }
        sb.append('\n');
        return sb.toString();
    }

    public static class LogRecord {
        String time;
        String content;

        /**
         * If formatting the time throws, time stays null and toJson leaves "Time" out.
         */
        public LogRecord(String message) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                String now = sdf.format(new Date());
                this.time = now;
            } catch (Throwable e) {
                this.time = null;
            }

            this.content = message;
        }

        /**
         * A JSONException is only logged, and the JSON built so far is still returned, so this
         * method never returns null.
         */
        public String toJson() {
            JSONObject t = new JSONObject();
            try {
                t.putOpt("Time", time);
                t.putOpt("Content", content);
            } catch (JSONException e) {
                LogUtils.log(e);
            }
            return t.toString();
        }

    }
}
