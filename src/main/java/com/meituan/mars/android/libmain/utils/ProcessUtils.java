/*
 * Finds the current process name and the package name and compares them to tell whether code runs
 * in the app's main process. init caches both in static fields: the process name through
 * reflective calls on android.app.ActivityThread, the package name from the Context. isMainProcess
 * calls init itself when either cached value is empty. reflectPackageName is a separate reflective
 * lookup that does not touch the cache.
 */
package com.meituan.mars.android.libmain.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class ProcessUtils {
    private static String processName;
    private static String packageName;

    public static void init(Context context) {
        processName = reflectProcessName();
        packageName = context.getPackageName();
    }

    @SuppressLint("PrivateApi")
    public static String reflectProcessName() {
        String processName = null;
        try {
            @SuppressLint("PrivateApi")
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            Method declaredMethod2 = cls.getDeclaredMethod("getProcessName");
            declaredMethod2.setAccessible(true);
            processName = (String) declaredMethod2.invoke(invoke);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return processName;
    }

    @SuppressLint("PrivateApi")
    public static String reflectPackageName() {
        String packagename = null;
        try {
            @SuppressLint("PrivateApi")
            Class<?> cls = Class.forName("android.app.ActivityThread");
            // currentPackageName is static, so it is invoked with a null target. On failure the
            // trace is printed and null is returned.
            Method declaredMethod = cls.getDeclaredMethod("currentPackageName");
            declaredMethod.setAccessible(true);
            packagename = (String) declaredMethod.invoke(null);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return packagename;
    }

    public static String getProcessName() {
        return processName;
    }

    public static boolean isMainProcess(Context context) {
        // An empty or null cached value triggers init, so the first call with a Context fills both
        // fields.
        if (TextUtils.isEmpty(processName) || TextUtils.isEmpty(packageName)) {
            init(context);
        }
        // A null process name counts as the main process. Otherwise the names match ignoring case:
        // "com.example.app" is the main process, while "com.example.app:push" is not.
        return processName == null || processName.equalsIgnoreCase(packageName);
    }
}
