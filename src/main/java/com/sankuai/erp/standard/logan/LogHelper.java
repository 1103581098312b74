/*
 * Static logging front end: every level offers overloads that fill in an empty tag, a null
 * throwable, level 6 and no upload, and all of them end in one five-argument method per level.
 * That method writes the text through writeLog to LoganConfig, which may trigger an upload, and
 * then passes the original arguments to every registered LogCallback with the matching
 * android.util.Log priority. The int level given to LoganConfig and the priority given to
 * listeners are separate values.
 */
package com.sankuai.erp.standard.logan;

import android.text.TextUtils;
import android.util.Log;

import com.dianping.networklog.LoganConfig;
import com.meituan.android.time.ServerClock;
import com.sankuai.erp.base.service.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description: 日志记录工具
 */
public final class LogHelper {

    /**
     * Copy-on-write, so logging on any thread can iterate while listeners are added or removed.
     */
    private static List<LogCallback> listeners = new CopyOnWriteArrayList<>();
    /**
     * Tag for uploads; while it is null or empty, the upload flag of every call is ignored.
     */
    private static String uploadTag;

    private LogHelper() {
    }

    public static void addListener(LogCallback listener) {
        listeners.add(listener);
    }

    public static void removeListener(LogCallback listener) {
        listeners.remove(listener);
    }

    public static void setUploadTag(String uploadTag) {
        LogHelper.uploadTag = uploadTag;
    }

    /*Verbose Begin*/
    public static void verbose(String msg) {
        verbose("", msg);
    }

    public static void verbose(String tag, String msg) {
        verbose(tag, msg, null);
    }

    public static void verbose(Throwable throwable) {
        verbose("", "", throwable);
    }

    public static void verbose(String tag, String msg, Throwable throwable) {
        // 6 is the default level handed to LoganConfig by every short overload; the listener
        // priority comes from the method family instead, here Log.VERBOSE.
        verbose(tag, msg, throwable, 6, false);
    }

    public static void verbose(String msg, int level, boolean upload) {
        verbose("", msg, level, upload);
    }

    public static void verbose(String tag, String msg, int level, boolean upload) {
        verbose(tag, msg, null, level, upload);
    }

    public static void verbose(String tag, String msg, Throwable throwable, int level, boolean upload) {
        writeLog(tag, msg, throwable, level, upload);
        // Listeners are notified even when writeLog skipped the entry because both message and
        // throwable were empty, and they receive msg without the stack trace.
        notifyListeners(Log.VERBOSE, tag, msg, throwable);
    }
    /*Verbose End*/

    /*Debug Begin*/
    public static void debug(String msg) {
        debug("", msg);
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable throwable) {
        debug(tag, msg, throwable, 6, false);
    }

    public static void debug(String msg, int level, boolean upload) {
        debug("", msg, level, upload);
    }

    public static void debug(String tag, String msg, int level, boolean upload) {
        debug(tag, msg, null, level, upload);
    }

    public static void debug(String tag, String msg, Throwable throwable, int level, boolean upload) {
        writeLog(tag, msg, throwable, level, upload);
        notifyListeners(Log.DEBUG, tag, msg, throwable);
    }
    /*Debug End*/

    /*Info Begin*/
    public static void info(String msg) {
        info("", msg);
    }

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void info(String tag, String msg, Throwable throwable) {
        info(tag, msg, throwable, 6, false);
    }

    public static void info(String msg, int level, boolean upload) {
        info("", msg, level, upload);
    }

    public static void info(String tag, String msg, int level, boolean upload) {
        info(tag, msg, null, level, upload);
    }

    public static void info(String tag, String msg, Throwable throwable, int level, boolean upload) {
        writeLog(tag, msg, throwable, level, upload);
        notifyListeners(Log.INFO, tag, msg, throwable);
    }
    /*Info End*/

    /*Warn Begin*/
    public static void warn(String msg) {
        warn("", msg);
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, null);
    }

    public static void warn(String tag, String msg, Throwable throwable) {
        warn(tag, msg, throwable, 6, false);
    }

    public static void warn(String msg, int level, boolean upload) {
        warn("", msg, level, upload);
    }

    public static void warn(String tag, String msg, int level, boolean upload) {
        warn(tag, msg, null, level, upload);
    }

    public static void warn(String tag, String msg, Throwable throwable, int level, boolean upload) {
        writeLog(tag, msg, throwable, level, upload);
        notifyListeners(Log.WARN, tag, msg, throwable);
    }
    /*Warn End*/

    /*Error Begin*/
    public static void error(String msg) {
        error("", msg);
    }

    public static void error(Throwable throwable) {
        // Resolves to error(String msg, Throwable), so the entry has an empty tag and an empty
        // message and is written only because the throwable is present.
        error("", throwable);
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public static void error(String msg, Throwable throwable) {
        error("", msg, throwable);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        error(tag, msg, throwable, 6, false);
    }

    public static void error(String msg, int level, boolean upload) {
        error("", msg, level, upload);
    }

    public static void error(Throwable throwable, int level, boolean upload) {
        // Same resolution as the throwable-only overload: empty tag and message, with the caller's
        // level and upload flag.
        error("", throwable, level, upload);
    }

    public static void error(String tag, String msg, int level, boolean upload) {
        error(tag, msg, null, level, upload);
    }

    public static void error(String msg, Throwable throwable, int level, boolean upload) {
        error("", msg, throwable, level, upload);
    }

    public static void error(String tag, String msg, Throwable throwable, int level, boolean upload) {
        writeLog(tag, msg, throwable, level, upload);
        notifyListeners(Log.ERROR, tag, msg, throwable);
    }
    /*Error End*/

    /*What a Terrible Failure Begin*/
    public static void wtf(String msg) {
        wtf("", msg);
    }

    public static void wtf(String tag, String msg) {
        wtf(tag, msg, null);
    }

    public static void wtf(String tag, String msg, Throwable throwable) {
        wtf(tag, msg, throwable, 6, false);
    }

    public static void wtf(String msg, int level, boolean upload) {
        wtf("", msg, level, upload);
    }

    public static void wtf(String tag, String msg, int level, boolean upload) {
        wtf(tag, msg, null, level, upload);
    }

    public static void wtf(String tag, String msg, Throwable throwable, int level, boolean upload) {
        writeLog(tag, msg, throwable, level, upload);
        // Log.ASSERT is the priority listeners get for wtf calls.
        notifyListeners(Log.ASSERT, tag, msg, throwable);
    }
    /*What a Terrible Failure End*/

    public static void writeLog(String tag, String msg, Throwable throwable, int level, boolean upload) {
        // Nothing is written when there is neither text nor an exception; an empty message with a
        // throwable still passes.
        if (TextUtils.isEmpty(msg) && throwable == null) {
            return;
        }
        // getStackTraceString returns an empty string for null, so without a throwable msg is
        // unchanged; a null msg with a throwable becomes "null" followed by the trace.
        msg += Log.getStackTraceString(throwable);
        // For tag "Net" and msg "timeout" the text is "tag: Net", a newline, then "msg: timeout".
        String text = "tag: " + tag + '\n' + "msg: " + msg;
        writeToNetworkLog(text, level, upload);
    }

    /**
     * 写入普通日志
     *
     * @param text   日志内容文本
     * @param level  日志等级
     * @param upload 是否马上上传日志
     */
    public static void writeToNetworkLog(String text, int level, boolean upload) {
        // Guards direct callers; text built by writeLog always starts with "tag: " and so is never
        // empty here.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        LoganConfig.write(text, level);
        if (upload && !TextUtils.isEmpty(uploadTag)) {
            // The upload names a single entry, the current server-clock time formatted by
            // DateUtils, together with uploadTag.
            LoganConfig.upload(new String[]{DateUtils.formatMillisNoPattern(ServerClock.currentTimeMillis())}, uploadTag);
        }
    }

    /**
     * type is an android.util.Log priority such as Log.ERROR, not the LoganConfig level.
     */
    private static void notifyListeners(int type, String tag, String message, Throwable throwable) {
        // The loop walks a snapshot of the list, so a listener added during notification is first
        // called on the next log call.
        for (LogCallback listener : listeners) {
            listener.onLog(type, tag, message, throwable);
        }
    }
}
