/*
 * Writes tagged messages into Logan and can trigger an upload. The overloads only fill in
 * defaults, and all of them end in formatAndLog, which joins tag, message and any stack trace into
 * one text. writeLog then hands that text to LoganConfig.write and, when syncE is true and an
 * upload name is set, asks Logan to upload. Overloads without action and syncE use action 3 and
 * never upload. uploadName is static state shared by every caller.
 */
package com.sankuai.erp.waiter.init.loganlog;

import android.text.TextUtils;
import android.util.Log;

import com.dianping.networklog.LoganConfig;
import com.meituan.android.time.ServerClock;
import com.sankuai.erp.base.service.utils.DateUtils;

/**
 * Logan Log 工具
 */
public final class NetworkLog {
    /**
     * Null until setUploadName is called; while it is empty, syncE requests write locally but
     * never upload.
     */
    private static String uploadName;

    private NetworkLog() {

    }

    public static void setUploadName(String uploadName) {
        NetworkLog.uploadName = uploadName;
    }

    public static void debug(String msg) {
        NetworkLog.verbose("", msg);
    }

    public static void verbose(String msg) {
        debug("", msg);
    }

    public static void verbose(String tag, String msg) {
        verbose(tag, msg, null);
    }

    public static void verbose(String tag, String msg,
                               Throwable throwable) {
        verbose(tag, msg, throwable, 3, false);
    }

    public static void info(String msg) {
        info("", msg);
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public static void debug(String tag, String msg,
                              Throwable throwable) {
        debug(tag, msg, throwable, 3, false);
    }

    public static void warn(String msg) {
        warn("", msg);
    }

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void info(String tag, String msg,
                             Throwable throwable) {
        info(tag, msg, throwable, 3, false);
    }

    public static void error(String msg) {
        error("", msg);
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, null);
    }

    public static void warn(String tag, String msg,
                             Throwable throwable) {
        warn(tag, msg, throwable, 3, false);
    }

    public static void wtf(String msg) {
        wtf("", msg);
    }

    public static void verbose(Throwable throwable) {
        verbose("", throwable);
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    /**
     * The given string becomes the message with an empty tag, routed through the error overloads.
     */
    public static void verbose(String tag, Throwable throwable) {
        error("", tag, throwable);
    }

    public static void error(String tag, String msg,
                              Throwable throwable) {
        error(tag, msg, throwable, 3, false);
    }

    public static void wtf(String tag, String msg) {
        wtf(tag, msg, null);
    }

    public static void wtf(String tag, String msg,
                            Throwable throwable) {
        wtf(tag, msg, throwable, 3, false);
    }

    /**
     * 记录日志，syncE 为 true 时触发上传
     */
    public static void verbose(String tag, int action, boolean syncE) {
        // Passes an empty message with the given tag, so only a throwable-free entry with text in
        // the tag position reaches formatAndLog.
        verbose("", tag, action, syncE);
    }

    /**
     * 记录日志，syncE 为 true 时触发上传
     */
    public static void verbose(String tag, String msg, int action, boolean syncE) {
        verbose(tag, msg, (Throwable) null, action, syncE);
    }

    /**
     * 记录日志，syncE 为 true 时触发上传
     */
    public static void verbose(
            String msg, String tag, Throwable throwable, int action, boolean syncE) {
        // The arguments are passed in the same order to formatAndLog, whose first parameter is the
        // tag. The three-argument overloads put the caller's tag first, so it lands in the tag
        // field.
        formatAndLog(msg, tag, throwable, action, syncE);
    }

    public static void debug(String tag, int action, boolean syncE) {
        debug("", tag, action, syncE);
    }

    public static void debug(String msg, String tag, int action, boolean syncE) {
        debug(msg, tag, (Throwable) null, action, syncE);
    }

    public static void debug(String msg, String tag,
                              Throwable throwable, int action, boolean syncE) {
        formatAndLog(msg, tag, throwable, action, syncE);
    }

    public static void info(String tag, int action, boolean syncE) {
        info("", tag, action, syncE);
    }

    public static void info(String msg, String tag, int action, boolean syncE) {
        info(msg, tag, (Throwable) null, action, syncE);
    }

    public static void info(String msg, String tag,
                             Throwable throwable, int action, boolean syncE) {
        formatAndLog(msg, tag, throwable, action, syncE);
    }

    public static void warn(String tag, int action, boolean syncE) {
        warn("", tag, action, syncE);
    }

    public static void warn(String msg, String tag, int action, boolean syncE) {
        warn(msg, tag, (Throwable) null, action, syncE);
    }

    public static void warn(String msg, String tag,
                             Throwable throwable, int action, boolean syncE) {
        formatAndLog(msg, tag, throwable, action, syncE);
    }

    public static void error(String tag, int action, boolean syncE) {
        error("", tag, action, syncE);
    }

    public static void verbose(Throwable throwable, int action, boolean syncE) {
        verbose("", throwable, action, syncE);
    }

    public static void error(String msg, String tag, int action, boolean syncE) {
        error(msg, tag, (Throwable) null, action, syncE);
    }

    /**
     * Moves the given string to the message slot with an empty tag; when called from
     * verbose(Throwable, int, boolean), both are empty and only the stack trace is written.
     */
    public static void verbose(String tag, Throwable throwable, int action, boolean syncE) {
        error("", tag, throwable, action, syncE);
    }

    public static void error(String msg, String tag,
                              Throwable throwable, int action, boolean syncE) {
        formatAndLog(msg, tag, throwable, action, syncE);
    }

    public static void wtf(String tag, int action, boolean syncE) {
        wtf("", tag, action, syncE);
    }

    public static void wtf(String msg, String tag, int action, boolean syncE) {
        wtf(msg, tag, (Throwable) null, action, syncE);
    }

    public static void wtf(String msg, String tag,
                            Throwable throwable, int action, boolean syncE) {
        formatAndLog(msg, tag, throwable, action, syncE);
    }

    /**
     * Worked path: info("Net", "timeout") goes to info("Net", "timeout", null) and then to
     * info("Net", "timeout", null, 3, false), which reaches here as tag "Net" and message
     * "timeout" and writes "tag: Net\nmsg: timeout" with action 3.
     */
    private static void formatAndLog(String tag, String msg,
                                     Throwable throwable, int action, boolean syncE) {
        // Nothing is written when the message is empty and there is no throwable; a throwable
        // alone is enough to log.
        if (TextUtils.isEmpty(msg) && throwable == null) {
            return;
        }
        // Log.getStackTraceString(null) returns "", so without a throwable the message stays
        // unchanged.
        msg = msg + Log.getStackTraceString(throwable);
        writeLog("tag: " + tag + "\nmsg: " + msg, action, syncE);
    }

    /**
     * 写入 Logan，syncE 为 true 且设置了上传名时按当前 SNTP 时间触发上传
     */
    private static void writeLog(String msg, int type, boolean syncE) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        LoganConfig.write(msg, type);
        if (syncE && !TextUtils.isEmpty(uploadName)) {
            // The upload key is one date string built from the server clock by DateUtils, together
            // with the configured upload name.
            LoganConfig.upload(new String[]{DateUtils.formatMillisNoPattern(ServerClock.currentTimeMillis())}, uploadName);
        }
    }
}
