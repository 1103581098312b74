/*
 * Runs one check when the class loads. Through reflection it takes the current instance of a class
 * whose name is Base64-encoded and reads an encoded private field from it. If that value is a
 * dynamic proxy whose invocation handler's class name contains both of two encoded substrings,
 * pmsinfo becomes 3. Any failure is logged and leaves pmsinfo unchanged.
 */
package com.meituan.android.common.pmsprotector;

import android.util.Base64;

import com.meituan.android.common.utils.mtguard.MTGLog.ExceptionLogger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class PMSProtector {

    /**
     * Holds 0 until lsPMS finds a match, and 3 is the only other value assigned here.
     */
    private static int pmsinfo;

    static {
        PMSProtector.lsPMS();
    }

    public static void lsPMS() {
        try {
            Class<?> targetClass = Class.forName(new String(Base64.decode("YW5kcm9pZC5hcHAuQWN0aXZpdHlUaHJlYWQ=", Base64.DEFAULT)));
            Method currentActivityThread = targetClass.getDeclaredMethod("currentActivityThread");
            // A null receiver works because currentActivityThread is invoked as a static method.
            Object currentInstance = currentActivityThread.invoke(null);
            Field targetField = targetClass.getDeclaredField(new String(Base64.decode("c1BhY2thZ2VNYW5hZ2Vy", Base64.DEFAULT)));
            // getDeclaredField also returns non-public fields, so access has to be opened before
            // get.
            targetField.setAccessible(true);
            Object fieldValue = targetField.get(currentInstance);
            // Only a java.lang.reflect.Proxy has an invocation handler to inspect, and any other
            // value leaves pmsinfo as it was.
            if (fieldValue instanceof Proxy) {
                InvocationHandler handler = Proxy.getInvocationHandler(fieldValue);
                String handlerClassName = handler.getClass().getName();
                if (handlerClassName.length() > 0 &&
                        handlerClassName.contains(new String(Base64.decode("dmlydHVhbA==", Base64.DEFAULT))) &&
                        handlerClassName.contains(new String(Base64.decode("aG9vaw==", Base64.DEFAULT)))) {
                    PMSProtector.pmsinfo = 3;
                }
            }
        } catch (Throwable ignored) {
            ExceptionLogger.log(ignored);
        }
    }
}
