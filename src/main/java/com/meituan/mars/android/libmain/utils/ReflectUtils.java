/*
 * Thin helpers over java.lang.reflect that look up a field, constructor or method by name, turn
 * off its access checks, and read or call it. Every method lets lookup, access and invocation
 * errors reach the caller. Parameter types come from the runtime classes of the arguments, except
 * in invokeStaticMethod, where the caller passes them. getStaticField and newInstance find public
 * members only, through getField and getConstructor. The other methods use getDeclaredField or
 * getDeclaredMethod, which see any access level but only members declared on that exact class.
 */
package com.meituan.mars.android.libmain.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {
    public static Object getStaticField(String className, String fieldName) throws Exception {
        Class cls = Class.forName(className);
        Field declaredField = cls.getField(fieldName);
        declaredField.setAccessible(true);
        // For a static field the object argument of get is ignored, so passing the Class object
        // works.
        return declaredField.get(cls);
    }

    public static Object getStaticFieldWithLoader(ClassLoader loader, String className, String fieldName) throws Exception {
        // initialize is true, so the class's static initializer runs, if it has not already, after
        // the class is loaded through the given loader.
        Class cls = Class.forName(className, true, loader);
        Field declaredField = cls.getDeclaredField(fieldName);
        declaredField.setAccessible(true);
        return declaredField.get(cls);
    }

    public static int getStaticIntField(String className, String fieldName) throws Exception {
        // Unboxes the result. A null value throws NullPointerException, and a non-Integer value
        // throws ClassCastException.
        return (Integer) getStaticField(className, fieldName);
    }

    public static Object newInstance(String className, Object... args) throws Exception {
        Class<?> cls = Class.forName(className);
        Class[] paramTypes = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            // Each parameter type is the argument's exact runtime class. A String argument
            // therefore matches a String parameter but not CharSequence, and a null argument
            // throws NullPointerException here.
            paramTypes[i] = args[i].getClass();
        }
        Constructor<?> constructor = cls.getConstructor(paramTypes);
        if (!constructor.isAccessible()) {
            constructor.setAccessible(true);
        }
        return constructor.newInstance(args);
    }

    public static Object invokeMethod(Object obj, String methodName, Object... args) throws Exception {
        Class cls = obj.getClass();
        Class[] paramTypes = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            paramTypes[i] = args[i].getClass();
            // Boxed Integer and Long arguments map to int and long, so a method taking int can be
            // called with 5. A method declared with Integer or Long parameters is then not found.
            // Other boxed types, such as Boolean or Double, stay boxed.
            if (paramTypes[i] == Integer.class) {
                paramTypes[i] = Integer.TYPE;
            }
            if (paramTypes[i] == Long.class) {
                paramTypes[i] = Long.TYPE;
            }
        }
        // Only methods declared on obj's own runtime class are searched, not inherited ones.
        Method declaredMethod = cls.getDeclaredMethod(methodName, paramTypes);
        if (!declaredMethod.isAccessible()) {
            declaredMethod.setAccessible(true);
        }
        return declaredMethod.invoke(obj, args);
    }

    public static int invokeIntMethod(Object obj, String methodName, Object... args) throws Exception {
        Class cls = obj.getClass();
        Class[] paramTypes = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            paramTypes[i] = args[i].getClass();
            // Only Integer maps to int here; a Long argument stays Long, unlike in invokeMethod.
            if (paramTypes[i] == Integer.class) {
                paramTypes[i] = Integer.TYPE;
            }
        }
        Method declaredMethod = cls.getDeclaredMethod(methodName, paramTypes);
        if (!declaredMethod.isAccessible()) {
            declaredMethod.setAccessible(true);
        }
        return (Integer) declaredMethod.invoke(obj, args);
    }

    public static Object invokeStaticMethod(String className, String methodName, Object[] args, Class<?>[] paramTypes) throws Exception {
        // Explicit paramTypes allow primitives, supertypes and null arguments. The null target
        // means the method must be static.
        Method declaredMethod = Class.forName(className).getDeclaredMethod(methodName, paramTypes);
        if (!declaredMethod.isAccessible()) {
            declaredMethod.setAccessible(true);
        }
        return declaredMethod.invoke(null, args);
    }

    public static Object getDeclaredField2(Object object, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        Field field = object.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(object);
    }

    /**
     * Same lookup as getDeclaredField2. The unchecked cast to T means a wrong type fails later,
     * where the caller uses the value.
     */
    public static <T> T getDeclaredFieldValue(Object obj, String fieldName) throws Exception {
        Field declaredField = obj.getClass().getDeclaredField(fieldName);
        declaredField.setAccessible(true);
        return (T) declaredField.get(obj);
    }
}
