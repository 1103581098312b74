package com.sankuai.titans.protocol.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Text of throwables for reports.
 */
public class ThrowableUtils {
    /**
     * The full stack trace, causes included; "" for null.
     */
    public static String getStackTrace(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter out = new StringWriter();
        try (PrintWriter writer = new PrintWriter(out)) {
            throwable.printStackTrace(writer);
        }
        return out.toString();
    }
}
