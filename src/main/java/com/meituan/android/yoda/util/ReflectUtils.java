/*
 * Reflection helpers that return a fallback instead of throwing.
 */
package com.meituan.android.yoda.util;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {

    public static <T> T getFieldValue(Object receiver, Class clazz, String name) {
        if (receiver == null || clazz == null || TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            // getDeclaredField searches only the given class, not its superclasses.
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            // Unchecked cast: a type mismatch surfaces as ClassCastException at the caller.
            return (T) field.get(receiver);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object invokeStaticMethod(String className, String methodName) {
        try {
            Class<?> clzz = Class.forName(className);
            // getMethod finds only public no-argument methods, inherited ones included; the
            // receiver passed to invoke is ignored for static methods.
            Method method = clzz.getMethod(methodName);
            return method.invoke(clzz);
        } catch (Exception e) {
            // Any failure yields an empty string, which callers cannot tell apart from a method
            // that returned one.
            return "";
        }
    }
}
