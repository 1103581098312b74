/*
 * Wraps Java reflection to read public static fields, find and call public methods by name, and
 * look up Android array resource IDs by name. The Safe variants and the field and resource readers
 * catch every Throwable, log it through Logger2, and return null or 0. findMethod, invokeMethod
 * and invokeMethodByName instead pass their checked exceptions to the caller. findMethodSafe and
 * invokeMethodSafe build on findMethod and invokeMethodByName.
 */
package com.sankuai.xm.base.util;

import com.sankuai.xm.log.Logger2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtils {

    /**
     * getField sees only public fields, including inherited ones, and get(null) works because the
     * field is static. A null result can mean either a failure or a stored null.
     */
    public static Object getStaticField(String className, String fieldName) {
        Object value = null;
        try {
            value = Class.forName(className).getField(fieldName).get(null);
        } catch (Throwable e) {
            Logger2.logException("ReflectUtils", e);
        }
        return value;
    }

    public static Method findMethod(String className, String methodName, Class[] parameterTypes) throws ClassNotFoundException, NoSuchMethodException {
        Class clazz = Class.forName(className);
        return clazz.getMethod(methodName, parameterTypes);
    }

    public static Method findMethodSafe(String className, String methodName, Class[] parameterTypes) {
        Method method = null;
        try {
            method = findMethod(className, methodName, parameterTypes);
        } catch (Throwable e) {
            Logger2.logException("ReflectUtils", e);
        }
        return method;
    }

    public static Object invokeMethod(Object instance, Method method, Object[] parameters) throws InvocationTargetException, IllegalAccessException {
        return method.invoke(instance, parameters);
    }

    /**
     * The method is resolved on the runtime class of the instance, so a null instance throws
     * NullPointerException before any lookup.
     */
    public static Object invokeMethodByName(Object instance, String methodName, Class[] parameterTypes, Object[] parameters) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class clazz = instance.getClass();
        return clazz.getMethod(methodName, parameterTypes).invoke(instance, parameters);
    }

    /**
     * A null return does not distinguish a failed lookup or call from a method that returned null
     * or void.
     */
    public static Object invokeMethodSafe(Object instance, String methodName, Class[] parameterTypes, Object[] parameters) {
        Object value = null;

        try {
            value = invokeMethodByName(instance, methodName, parameterTypes, parameters);
        } catch (Throwable e) {
            Logger2.logException("ReflectUtils", e);
        }
        return value;
    }

    /**
     * Only the nested R$array class of the package is searched. The key is the text after the last
     * dot; for example, "R.array.colors" gives "colors". A name without a dot is used whole
     * because lastIndexOf returns -1. When nothing matches, 0 is returned.
     */
    public static int getResourceId(String packageName, String name) {
        int id = 0;
        try {
            Class clazz = Class.forName(packageName + ".R$array");
            int start = name.lastIndexOf(".") + 1;
            String key = name.substring(start);
            if (clazz != null) {
                id = clazz.getField(key).getInt(null);
            }
        } catch (Throwable e) {
            Logger2.logException("ReflectUtils", e);
        }
        return id;
    }
}
