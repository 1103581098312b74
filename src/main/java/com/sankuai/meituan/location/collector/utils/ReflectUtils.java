/*
 * Thin wrappers over Java reflection for reading fields, creating objects and calling methods by
 * name. Each method declares throws Exception and passes reflection errors through to the caller.
 */
package com.sankuai.meituan.location.collector.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {

    /**
     * @param clazz 从哪个类获取静态字段的值
     * @param field 静态字段名称
     */
    public static Object getStaticField(String clazz, String field) throws Exception {
        Class<?> cls = Class.forName(clazz);
        // getField finds only public fields, inherited ones included. Because the field is static,
        // the cls argument given to get is ignored.
        Field fld = cls.getField(field);
        fld.setAccessible(true);
        return fld.get(cls);
    }

    /**
     * @param clazz 从哪个类获取静态字段的值
     * @param field 静态字段名称
     */
    public static int getStaticIntField(String clazz, String field) throws Exception {
        // The cast unboxes, so a non-Integer value throws ClassCastException and a null value
        // throws NullPointerException.
        return (int) getStaticField(clazz, field);
    }

    public static <T> T getField(Object obj, String field) throws Exception {
        // getDeclaredField searches only the object's runtime class, not its superclasses.
        Field fld = obj.getClass().getDeclaredField(field);
        fld.setAccessible(true);
        return (T) fld.get(obj);
    }

    /**
     * 其中Object[0]的参数类型在运行期会取各个参数的getClass()获取的类型，因此要求构造函数签名中不能是基本类型，否则会找不到
     *
     * @param clazz      类名
     * @param parameters 构造函数的各个参数
     */
    public static Object newInstance4(String clazz, Object... parameters) throws Exception {
        Class<?> clz = Class.forName(clazz);
        Class<?>[] types = new Class[parameters.length];
        for (int i = 0; i < parameters.length; ++i) {
            // A null parameter throws NullPointerException here. An argument whose class is a
            // subclass does not match a constructor declared with the parent type, since
            // getConstructor needs exact public parameter types.
            types[i] = parameters[i].getClass();
        }
        Constructor<?> constructor = clz.getConstructor(types);
        return constructor.newInstance(parameters);
    }

    public static Object invokeMethod(Object obj, String methodName, Object... args) throws Exception {
        Class<?> cls = obj.getClass();
        Class<?>[] types = new Class[args.length];
        for (int i = 0, length = args.length; i < length; ++i) {
            types[i] = args[i].getClass();
            //特殊处理
            if (types[i] == Integer.class) {
                // Only Integer is mapped to its primitive. A method taking long is not found with
                // a boxed argument: invokeMethod(o, "m", 5L) looks for m(Long).
                types[i] = int.class;
            }
        }
        // Only methods declared on the runtime class are found, not inherited ones.
        Method method = cls.getDeclaredMethod(methodName, types);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        return method.invoke(obj, args);
    }

    public static int invokeIntMethod(Object obj, String methodName, Object... args) throws Exception {
        Class<?> cls = obj.getClass();
        Class<?>[] types = new Class[args.length];
        for (int i = 0, length = args.length; i < length; ++i) {
            types[i] = args[i].getClass();
            //特殊处理
            if (types[i] == Integer.class) {
                types[i] = int.class;
            }
        }
        Method method = cls.getDeclaredMethod(methodName, types);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        // Unboxes the result, so the method must return int or Integer.
        return (int) method.invoke(obj, args);
    }

    public static Object invokeStaticMethod(String clazz, String methodName,
                                            Object[] args, Class<?>[] types) throws Exception {
        Class<?> clz = Class.forName(clazz);
        Method method = clz.getDeclaredMethod(methodName, types);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        return method.invoke(null, args);
    }
}
