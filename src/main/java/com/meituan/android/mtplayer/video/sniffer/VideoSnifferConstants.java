/*
 * Holds the event names and label strings passed to the reporter, plus two helpers that build
 * report strings. One helper turns a player's error codes into a PLAY_ERROR label. The other packs
 * an exception's message, first stack frame and cause into one block of text. SDK_NAME is
 * package-private, so only code in this package can read it.
 */
package com.meituan.android.mtplayer.video.sniffer;

import android.text.TextUtils;

/**
 * 雷达上报常量类
 */
public class VideoSnifferConstants {
    // 雷达appkey
    static final String SDK_NAME = "mt_mtplayer_video_sdk";

    // 事件
    public static final String PLAY_EVENT = "mtplayer_video_play";
    /**
     * Event names are used as the first-level category, and each report pairs one of them with a
     * label below.
     */
    public static final String FIRST_LOAD_EVENT = "mtplayer_video_first_load";
    public static final String PROXY_EVENT = "mtplayer_video_proxy";
    public static final String OTHER_EVENT = "mtplayer_video_other";


    // label
    public static final String PLAY_BEGIN = "play_begin";
    public static final String PLAY_ERROR = "play_error";  // 具体的为 play_error__what%d_extra%d，在formatPlayError中处理
    public static final String PLAY_PREPARE_ERROR = "play_prepare_error";
    public static final String SERVER_START_FAIL = "server_start_fail";
    public static final String SERVER_PROCESS_REQUEST = "server_process_request";
    public static final String IJK_SO_LOAD_FAIL = "ijk_so_load_fail";
    public static final String BIND_PARAM_FAIL = "bind_param_fail";

    public static final String FIRST_LOAD_TIME = "first_load_time";


    /**
     * 根据参数格式化 PLAY_ERROR 相关的上报参数
     * @param what 播放器报错error
     * @param extra 播放器报错extra
     * @return 格式化后的PLAY_ERROR string
     */
    public static String formatPlayError(int what, int extra) {
        // The result is PLAY_ERROR, then "__what" and its code, then "_extra" and its code; for
        // example, what=1 and extra=-1004 give play_error__what1_extra-1004, keeping the minus
        // sign.
        StringBuilder builder = new StringBuilder();
        builder.append(VideoSnifferConstants.PLAY_ERROR);
        builder.append("__what");
        builder.append(what);
        builder.append("_extra");
        builder.append(extra);
        return builder.toString();
    }

    /**
     * 用于拼接具体的 exception 参数，持有的异常信息应该包含： 异常message, stack Trace 的第一个元素, cause message
     *
     * @param message 异常messaage
     * @param trace 异常stack Trace，只取第一个元素
     * @param cause 异常cause
     * @return 格式化后的详细错误信息
     */
    public static String formatErrorDetail(String message, StackTraceElement[] trace, Throwable cause) {
        // Each of the three parts is added only when present, so when all inputs are empty or null
        // the result is an empty string.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(message)) {
            builder.append("Message:");
            builder.append(message);
            builder.append("\r\n");
        }
        if (trace != null && trace.length != 0) {
            builder.append("StackTrace:");
            builder.append(trace[0]);
            builder.append("\r\n");
        }
        // The cause goes in through toString, which gives its class name and message; no line
        // break follows it, since it is always the last part.
        if (cause != null) {
            builder.append("Cause mesage:");
            builder.append(cause.toString());
        }
        return builder.toString();
    }
}
