/*
 * Formats a tag and variable arguments into one message and hands it, at the chosen level, to the
 * ILogService held by LogFactory; info, error and debug share one private formatter, and
 * throwables among the arguments are expanded into stack trace text.
 */
package com.sankuai.sjst.rms.order.calculator.log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 日志工具类
 *
 */
public class LogUtils {

    /**
     * info
     */
    public static void info(String tag, Object... msg) {
        print(LogLevel.INFO, tag, msg);
    }

    /**
     * error
     */
    public static void error(String tag, Object... msg) {
        print(LogLevel.ERROR, tag, msg);
    }


    /**
     * debug
     */
    public static void debug(String tag, Object... msg) {
        print(LogLevel.DEBUG, tag, msg);
    }

    /**
     * Nothing is built when no service is set, so logging does nothing until
     * LogFactory.setLogService is called.
     */
    private static void print(LogLevel logLevel, String tag, Object... msg) {
        ILogService logService = LogFactory.getLogService();
        if (logService == null) {
            return;
        }
        StringBuilder content = new StringBuilder();
        content.append(tag);
        content.append(":");

        // Null arguments are skipped and others get a trailing space, so info("T", "a", 1) yields
        // "T:a 1 ".
        for (Object obj : msg) {
            if (obj == null) {
                continue;
            }
            if (obj instanceof Throwable) {
                content.append("\n").append(getStackTraceString((Throwable) obj));
            } else {
                content.append(obj).append(" ");
            }
        }
        logService.print(logLevel, content.toString());
    }

    /**
     * 获取异常堆栈
     *
     * @param tr tr
     * @return String
     */
    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        Throwable t = tr;
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        // Each cause in the chain is then printed as its own trace, following getCause until it
        // returns null.
        while ((t = t.getCause()) != null) {
            t.printStackTrace(pw);
        }
        pw.flush();
        return sw.toString();
    }
}
