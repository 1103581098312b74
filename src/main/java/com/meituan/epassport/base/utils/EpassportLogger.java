/*
 * Formats login, SMS and error events into text and passes each message to one shared
 * MessageCallback. The sink is chosen once, when the class is first initialized: Logcat output
 * when EPassport reports logging enabled, otherwise the network log writer. Every public method is
 * static and builds its whole string before a single onMessage call.
 */
package com.meituan.epassport.base.utils;

import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.network.errorhandling.ServerException;

import java.io.PrintWriter;
import java.io.StringWriter;

public class EpassportLogger {
    public static final int TYPE_ACCOUNT = 1;
    public static final int TYPE_MOBILE = 2;

    /**
     * Assigned only in the static block, so a later change to EPassport's log flag does not switch
     * the sink.
     */
    private static MessageCallback logger;

    static {
        if (EPassport.isLogEnabled()) {
            logger = new LogcatLogger();
        } else {
            logger = new NetworkLogger();
        }
    }

    /**
     * Any type other than TYPE_ACCOUNT, including unknown values, is reported as mobile.
     */
    public static void logLoginStart(int type) {
        logger.onMessage("epassport start login, type:" + (type == TYPE_ACCOUNT ? "account" : "mobile"));
    }

    public static void logLoginSuccess(int type) {
        logger.onMessage("epassport login success, type:" + (type == TYPE_ACCOUNT ? "account" : "mobile"));
    }

    /**
     * Builds a multi-line report: a header with the type, then the throwable's class and message,
     * plus the server errorMsg for a ServerException; a null throwable leaves only the header.
     */
    public static void logLoginFailure(int type, Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        sb.append("epassport login failed, type:").append(type == TYPE_ACCOUNT ? "account" : "mobile").append("\n");
        if (throwable != null) {
            sb.append("class:").append(throwable.getClass().getName()).append("\n");
            sb.append("message:").append(throwable.getMessage()).append("\n");
            if (throwable instanceof ServerException) {
                sb.append("errorMsg:").append(((ServerException) throwable).getErrorMsg()).append("\n");
            }
        }
        logger.onMessage(sb.toString());
    }

    public static void logSmsSuccess() {
        logger.onMessage("epassport send sms success");
    }

    /**
     * A null throwable logs only the header line.
     */
    public static void logSmsFailure(Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        sb.append("epassport send sms failed\n");
        if (throwable != null) {
            sb.append("class:").append(throwable.getClass().getName()).append("\n");
            sb.append("message:").append(throwable.getMessage());
            if (throwable instanceof ServerException) {
                sb.append("errorMsg:").append(((ServerException) throwable).getErrorMsg());
            }
        }
        logger.onMessage(sb.toString());
    }

    public static void logMessage(String tag, String message) {
        logger.onMessage(tag + ":" + message);
    }

    /**
     * Non-server throwables get their full stack trace appended, while a ServerException gets only
     * its errorMsg and no trace.
     */
    public static void logError(String tag, Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        sb.append(tag).append(":\n");
        if (throwable != null) {
            sb.append("class:").append(throwable.getClass().getName()).append("\n");
            sb.append("message:").append(throwable.getMessage());
            if (throwable instanceof ServerException) {
                sb.append("errorMsg:").append(((ServerException) throwable).getErrorMsg());
            } else {
                StringWriter writer = new StringWriter();
                throwable.printStackTrace(new PrintWriter(writer));
                sb.append(writer.toString());
            }
        }
        logger.onMessage(sb.toString());
    }
}
