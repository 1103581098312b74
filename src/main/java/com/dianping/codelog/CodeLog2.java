/*
 * Routes info and error messages from callers to a list of appenders that init builds once from
 * LogConfig's codes and flushes in order. Every log call passes through dispatch. It prefixes the
 * tag with the caller's class name and sends Throwable classes to CLogan's binary methods. Calls
 * made before init find no appenders and are dropped. flush and fetchLogs go to the CLogan
 * singleton directly, and fetchLogs does its reading on a new thread.
 */
package com.dianping.codelog;

import android.content.Context;
import android.text.TextUtils;

import com.dianping.codelog.Appender.CLoganAppender;
import com.dianping.codelog.Appender.LogAppender;
import com.dianping.codelog.Appender.LogcatAppender;
import com.dianping.codelog.Utils.LogConfig;
import com.dianping.codelog.Utils.LogJson;
import com.dianping.codelog.Utils.LogUtil2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 业务使用的客户端类
 */
public class CodeLog2 {

    /**
     * Used for the library's own error report when init meets an unsupported appender code.
     */
    private static final String TAG = "d";

    /**
     * Set only by the first init call, and read through getContext.
     */
    private static Context context;

    private static LogInfo logInfo;
    /**
     * Filled only inside the winning init call and never cleared, so its order follows the code
     * array and fixes dispatch order.
     */
    private static ArrayList<LogAppender> appenders = new ArrayList<>();

    /**
     * Makes init register appenders once even if it is called repeatedly or from several threads.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * 获取业务上下文实体
     */
    public static LogInfo getLogInfo() {
        return logInfo;
    }

    /**
     * 输出info级别信息
     *
     * @param clazz 业务调用类
     * @param text  日志内容
     */
    public static void infoByClass(@SuppressWarnings("rawtypes") Class
                                           clazz, String text) {
        infoWithTag(clazz, null, text);
    }

    /**
     * 输出error级别信息
     *
     * @param clazz 业务调用类
     * @param text  日志内容
     */
    public static void errorByClass(@SuppressWarnings("rawtypes") Class
                                            clazz, String text) {
        errorWithTag(clazz, null, text);
    }

    /**
     * 根据log级别输出格式化信息
     *
     * @param clazz 业务调用类
     * @param tag   业务日志的tag标识
     * @param text  日志内容
     */
    public static void infoWithTag(@SuppressWarnings("rawtypes") Class
                                           clazz, String tag, String text) {
        // Checked early because dispatch calls isAssignableFrom and getName on clazz; this throws
        // even before init.
        if (clazz == null) {
            throw new NullPointerException("clazz can not null...");
        }
        dispatch(LogConfig.getNormalLevel(), clazz, tag, text);
    }

    /**
     * 根据log级别输出格式化信息
     *
     * @param clazz 业务调用类
     * @param tag   业务日志的tag标识
     * @param text  日志内容
     */
    public static void errorWithTag(@SuppressWarnings("rawtypes") Class clazz, String
            tag, String text) {
        if (clazz == null) {
            throw new NullPointerException("clazz can not null...");
        }
        dispatch(LogConfig.getErrorLevel(), clazz, tag, text);
    }

    /**
     * 初始化log引擎.
     *
     * @param c    Application上下文
     * @param info 服务提供的上下文实体定义
     */
    public static void init(Context c, LogInfo info) {
        // Fast return for repeat calls; the compareAndSet below picks the single winner when
        // callers race.
        if (initialized.get()) {
            return;
        }
        if (initialized.compareAndSet(false, true)) {
            context = c;
            logInfo = info;
            // 0: logcat, 1: clogan, 2: ignored, others unsupported
            for (int i = 0; i < LogConfig.getLevelCodes().length; i++) {
                // Each code adds at most one appender. For example, codes {0, 1} give logcat then
                // CLogan, while {1, 1} add the same CLogan singleton twice, so it receives every
                // message twice.
                if (LogConfig.getLevelCodes()[i] == 0) {
                    appenders.add(LogcatAppender.getInstance());
                } else if (LogConfig.getLevelCodes()[i] == 1) {
                    appenders.add(CLoganAppender.getInstance());
                } else if (LogConfig.getLevelCodes()[i] != 2) {
                    LogUtil2.error(TAG, "appender:" + LogConfig.getLevelCodes()[i] + " is unsupported.");
                }
            }
            // prepare every registered appender
            if (appenders == null || appenders.isEmpty()) {
                return;
            }
            for (LogAppender appender : appenders) {
                appender.flush();
            }
        }
    }

    private static void dispatch(String level, @SuppressWarnings("rawtypes") Class
            clazz, String tag, String message) {
        // Before init the list is empty, so messages are silently dropped.
        if (appenders == null || appenders.isEmpty()) {
            return;
        }
        // True for a Throwable subclass such as IOException.class. Only the CLogan appender then
        // takes the binary path, and other appenders still get plain info or error.
        boolean binary = Throwable.class.isAssignableFrom(clazz);
        // With class com.a.B, a normalized tag "net" gives the tag "com.a.B::net", and an empty
        // normalized tag gives just "com.a.B".
        String jtag = LogJson.normalizeTag(tag);
        for (int i = 0; i < appenders.size(); i++) {
            if (binary && appenders.get(i) instanceof CLoganAppender) {
                dispatchThrowable((CLoganAppender) appenders
                        .get(i), level, TextUtils.isEmpty(jtag) ? clazz.getName() :
                        clazz.getName() + "::" + jtag, message, binary);
            } else {
                dispatchToAppender(appenders.get(i), level,
                        TextUtils.isEmpty(jtag) ? clazz.getName() : clazz.getName() + "::" + jtag,
                        message);
            }
        }
    }

    private static void dispatchThrowable(CLoganAppender appender, String level, String tag,
                                          String message, boolean binary) {
        if (appender == null) {
            return;
        }
        // A level that matches neither the normal nor the error level is dropped; the binary flag
        // is passed through unchanged.
        if (LogConfig.getNormalLevel().equalsIgnoreCase(level)) {
            appender.infoThrowable(level, tag, message, binary);
        } else if (LogConfig.getErrorLevel().equalsIgnoreCase(level)) {
            appender.errorThrowable(level, tag, message, binary);
        }
    }

    private static void dispatchToAppender(LogAppender appender, String level, String tag,
                                           String message) {
        if (appender == null) {
            return;
        }
        // Case-insensitive match, so a level differing only in case from LogConfig's still picks
        // the right method.
        if (LogConfig.getNormalLevel().equalsIgnoreCase(level)) {
            appender.info(level, tag, message);
        } else if (LogConfig.getErrorLevel().equalsIgnoreCase(level)) {
            appender.error(level, tag, message);
        }
    }

    /**
     * 获取业务上下文对象,未init时返回null.
     *
     * @return 业务上下文对象
     */
    public static Context getContext() {
        // Returns the stored context's application context; returns null before init or when init
        // received null.
        return (context == null ? null : context.getApplicationContext());
    }

    public static void flush() {
        // Goes straight to the CLogan singleton, whether or not init ran or the level codes
        // registered it.
        CLoganAppender.getInstance().flushLogs();
    }

    /**
     * <p>
     * 提供日志内容的异步加载接口，业务进行有限内容的读取，如果要读取的内容类型大于已经存储的内容，底层返回已有的内容数据。
     * </p>
     *
     * @param type   内容类型
     * @param callback 数据加载完后回调
     */
    public static void fetchLogs(final int type, final LogCallback callback) {
        // Starts a new thread per call, and the callback runs on that background thread rather
        // than the caller's.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // With a null callback the thread ends without reading any logs.
                if (callback != null) {
                    callback.onLogsLoaded(CLoganAppender.getInstance().fetchLogs(type));
                }
            }
        });
        thread.start();
    }
}
