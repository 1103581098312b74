package com.meituan.android.common.mtguard.utils;

import com.meituan.android.common.utils.mtguard.MTGLog.MTGuardLog;

import java.io.Closeable;
import java.lang.reflect.Method;

/**
 * Small helpers of the guard SDK: system properties and quiet closing.
 */
public final class MTGUtils {

    private MTGUtils() {
    }

    /**
     * Value of an android system property (android.os.SystemProperties.get); "" when it is unset or
     * cannot be read.
     */
    public static String getSysProp(final String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Throwable e) {
            MTGuardLog.error(e);
            return "";
        }
    }

    public static void safeClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            MTGuardLog.error(e);
        }
    }
}
