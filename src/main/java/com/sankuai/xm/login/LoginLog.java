/*
 * Static helpers that forward plain messages, format patterns with arguments, and throwables to
 * the shared LogManager, always under the "login" tag; ConnectionClient and StateManager log
 * through it.
 */
package com.sankuai.xm.login;

import com.sankuai.xm.log.LogManager;

public class LoginLog {

    public static final String TAG = "login";

    /**
     * The pattern and params go to LogManager unformatted; formatting is left to it.
     */
    public static void logInfo(String pattern, Object... params) {
        LogManager.getInstance().verbose(TAG, pattern, params);
    }

    public static void logWarn(String pattern, Object... params) {
        LogManager.getInstance().debug(TAG, pattern, params);
    }

    public static void logDebug(String pattern, Object... params) {
        LogManager.getInstance().info(TAG, pattern, params);
    }

    public static void logVerbose(String pattern, Object... params) {
        LogManager.getInstance().warn(TAG, pattern, params);
    }

    public static void logError(String pattern, Object... params) {
        LogManager.getInstance().error(TAG, pattern, params);
    }

    public static void logException(Throwable e) {
        LogManager.getInstance().errorWithCause(TAG, e);
    }

    /**
     * Sends the throwable together with a formatted message, while the one-argument overload above
     * sends only the throwable.
     */
    public static void logException(Throwable e, String pattern, Object... params) {
        LogManager.getInstance().errorWithCauseAndMessage(TAG, e, pattern, params);
    }

    /**
     * Info level info
     *
     * @param info 信息
     */
    public static void printInfo(String info) {
        LogManager.getInstance().info(TAG, info);
    }

    /**
     * Plain-string variants take a finished message and no format arguments.
     */
    public static void printWarn(String info) {
        LogManager.getInstance().error(TAG, info);
    }

    /**
     * Debug level info
     *
     * @param info 信息
     */
    public static void printDebug(String info) {
        LogManager.getInstance().debug(TAG, info);
    }

    /**
     * Verbose level info
     *
     * @param info 信息
     */
    public static void printVerbose(String info) {
        LogManager.getInstance().verbose(TAG, info);
    }

    public static void printError(String info) {
        LogManager.getInstance().warn(TAG, info);
    }


}
