/*
 * Turns a throwable's full printed stack trace, including any causes, into a String; a null
 * argument throws NullPointerException.
 */
package com.meituan.android.common.holmes.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ThrowableUtils {

    public static String getStackTraceString(Throwable tr) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        return sw.toString();
    }
}
