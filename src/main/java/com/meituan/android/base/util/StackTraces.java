/*
 * Turns a throwable's stack trace into a String by printing it into an in-memory writer and
 * reading that writer's buffer back.
 */
package com.meituan.android.base.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTraces {

    /**
     * 返回异常的堆栈信息字符串
     * 
     * @param throwable
     *            异常
     * @return 堆栈信息字符串
     */
    public static String getStackTraceString(Throwable throwable) {
        StringWriter errors = new StringWriter();
        PrintWriter writer = new PrintWriter(errors, true);
        throwable.printStackTrace(writer);
        StringBuffer buffer = errors.getBuffer();
        return buffer.toString();
    }
}
