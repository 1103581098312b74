/*
 * Static helpers that forward plain messages, format patterns with arguments, and throwables to
 * the shared LogWrapper, always under the "imcore" tag.
 */
package com.sankuai.xm.login;

import com.sankuai.xm.extendwrapper.LogWrapper;

public class ImcoreLog {
    public static final String TAG = "imcore";

    /**
     * The pattern and params go to LogWrapper unformatted; formatting is left to it.
     */
    public static void logInfo(String pattern, Object... params) {
        LogWrapper.getInstance().verbose(TAG, pattern, params);
    }

    public static void logWarn(String pattern, Object... params) {
        LogWrapper.getInstance().debug(TAG, pattern, params);
    }

    public static void logDebug(String pattern, Object... params) {
        LogWrapper.getInstance().info(TAG, pattern, params);
    }

    public static void logVerbose(String pattern, Object... params) {
        LogWrapper.getInstance().warn(TAG, pattern, params);
    }

    public static void logError(String pattern, Object... params) {
        LogWrapper.getInstance().error(TAG, pattern, params);
    }

    public static void logException(Throwable e) {
        LogWrapper.getInstance().errorWithCause(TAG, e);
    }

    /**
     * Sends the throwable together with a formatted message, while the one-argument overload above
     * sends only the throwable.
     */
    public static void logException(Throwable e, String pattern, Object... params) {
        LogWrapper.getInstance().errorWithCauseAndMessage(TAG, e, pattern, params);
    }

    /**
     * Info level info
     *
     * @param info 信息
     */
    public static void printInfo(String info) {
        LogWrapper.getInstance().info(TAG, info);
    }

    /**
     * Plain-string variants take a finished message and no format arguments.
     */
    public static void printWarn(String info) {
        LogWrapper.getInstance().error(TAG, info);
    }

    /**
     * Debug level info
     *
     * @param info 信息
     */
    public static void printDebug(String info) {
        LogWrapper.getInstance().debug(TAG, info);
    }

    /**
     * Verbose level info
     *
     * @param info 信息
     */
    public static void printVerbose(String info) {
        LogWrapper.getInstance().verbose(TAG, info);
    }

    public static void printError(String info) {
        LogWrapper.getInstance().warn(TAG, info);
    }
}
