/*
 * Loads classes by name and reads fields, builds instances and calls methods through reflection,
 * passing every reflection failure to the caller. Constructor and method lookups take parameter
 * classes from the arguments' runtime types.
 */
package com.meituan.mars.android.collector.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * @description: 反射工具类
 */
@SuppressWarnings("unchecked")
public class ReflectUtil {
    public static Object getStaticField(String classString, String fieldName) throws Exception {
        Class<?> cls = Class.forName(classString);

        // getField finds only public fields, inherited ones included; for a static field the
        // object passed to get is ignored.
        Field field = cls.getField(fieldName);
        field.setAccessible(true);
        return field.get(cls);
    }

    public static int getStaticIntField(String classString, String fieldName) throws Exception {
        Object resultObject = getStaticField(classString, fieldName);
        // The unboxing cast throws ClassCastException when the field is not an Integer and
        // NullPointerException when it is null.
        return (Integer) resultObject;
    }

    public static <T> T getField(Object object, String fieldName) throws Exception {
        // getDeclaredField looks only at the object's own runtime class, not its superclasses;
        // setAccessible lets private fields be read.
        Field field = object.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return (T) field.get(object);
    }

    @SuppressWarnings("rawtypes")
    public static Object newInstance3(String className, Object... args) throws Exception {
        Class<?> newoneClass = Class.forName(className);

        // Each parameter type is the argument's runtime class, so a null argument throws
        // NullPointerException and a public constructor declared with a primitive or supertype
        // parameter is not matched.
        Class[] argsClass = new Class[args.length];
        for (int i = 0, j = args.length; i < j; i++) {
            argsClass[i] = args[i].getClass();
        }

        Constructor cons = newoneClass.getConstructor(argsClass);
        return cons.newInstance(args);
    }

    @SuppressWarnings("rawtypes")
    public static Object invokeMethod(Object receiver, String methodName, Object... args) throws Exception {
        Class clz = receiver.getClass();
        Class[] argsClass = new Class[args.length];

        // Integer arguments are looked up as int, so invokeMethod(obj, "f", 5) finds f(int) but
        // not f(Integer); other wrappers such as Long keep their boxed class.
        for (int i = 0, j = args.length; i < j; i++) {
            argsClass[i] = args[i].getClass();
            if (argsClass[i] == Integer.class) {
                argsClass[i] = int.class;
            }
        }

        // getDeclaredMethod sees only methods declared on the runtime class, so inherited methods
        // are not found.
        Method method = clz.getDeclaredMethod(methodName, argsClass);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        return method.invoke(receiver, args);
    }

    @SuppressWarnings("rawtypes")
    public static int invokeIntMethod(Object receiver, String methodName, Object... args) throws Exception {
        Class clz = receiver.getClass();
        Class[] argsClass = new Class[args.length];

        for (int i = 0, j = args.length; i < j; i++) {
            argsClass[i] = args[i].getClass();
            if (argsClass[i] == Integer.class) {
                argsClass[i] = int.class;
            }
        }

        Method method = clz.getDeclaredMethod(methodName, argsClass);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        // The result is unboxed, so a method that returns void or null gives NullPointerException.
        return (Integer) method.invoke(receiver, args);
    }

    public static Object invokeStaticMethod(String classString, String methodName, Object[] data, Class<?>[] parameterTypes) throws Exception {
        Class<?> cls = Class.forName(classString);
        // Parameter types come from the caller here, avoiding the runtime-class matching above;
        // the null receiver fits static methods.
        Method method = cls.getDeclaredMethod(methodName, parameterTypes);
        if (!method.isAccessible()) {
            method.setAccessible(true); //设置访问权限
        }
        return method.invoke(null, data);
    }
}
