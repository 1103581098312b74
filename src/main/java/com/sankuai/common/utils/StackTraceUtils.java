/*
 * Renders a throwable's full stack trace, including causes, into a String through an in-memory
 * writer.
 */
package com.sankuai.common.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTraceUtils {
    public static String stackTraceToString(Throwable ex) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter, true);
        ex.printStackTrace(printWriter);
        // The StringWriter buffer holds everything printStackTrace wrote.
        return stringWriter.getBuffer().toString();
    }
}
