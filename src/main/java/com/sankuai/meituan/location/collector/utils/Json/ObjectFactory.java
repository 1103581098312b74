/*
 * Creates instances of arbitrary classes for JsonParser2 and reads list type information through
 * reflection. newInstance prefers a declared no-argument constructor of any visibility. Otherwise
 * it uses allocateInstance, which builds the object through a reflectively obtained
 * sun.misc.Unsafe without running any constructor. hasListInterface and getListElementType tell
 * the parser whether a field can hold a List and which element class to read.
 */
package com.sankuai.meituan.location.collector.utils.Json;

import com.meituan.android.common.locate.platform.logs.LogWriter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

class ObjectFactory {
    //缓存Unsafe实例及其allocateInstance方法
    public static Method allocateMethod;
    /**
     * Cached together with allocateMethod on the first call to allocateInstance, so later calls
     * skip the lookup.
     */
    public static Object unsafe;

    public static Object newInstance(Class clazz) {
        // A non-static inner class has no zero-parameter constructor, because its constructors
        // take the enclosing instance, so it goes to allocateInstance.
        Constructor constructor;

        //需要考虑内部类的情况,如何生成实例
        try {
            //接口是无法实例化的
            constructor = clazz.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            //根据序列化规则定，要创建的对象比如是一个内部类，没有无参数的构造器他也需要被序列化
            return allocateInstance(clazz);
        }
        if (constructor != null) {
            constructor.setAccessible(true);
            try {
                return constructor.newInstance();
            } catch (InstantiationException e) {
                // Constructor failures are logged and give null instead of an exception.
                LogWriter.write("createinstance exception1:" + e.getMessage());
                return null;
            } catch (IllegalAccessException e) {
                LogWriter.write("createinstance exception2:" + e.getMessage());
                return null;
            } catch (InvocationTargetException e) {
                LogWriter.write("createinstance exception3:" + e.getMessage());
                return null;
            }
        }
        return null;
    }

    public static Object allocateInstance(Class clazz) {
        if (clazz.isInterface()) {
            throw new RuntimeException("error");
        }
        try {
            if (allocateMethod == null || unsafe == null) {
                //反射获得类
                Class unsafeClass = Class.forName("sun.misc.Unsafe");
                Field f = unsafeClass.getDeclaredField("THE_ONE");
                f.setAccessible(true);
                //实例方法的执行需要一个实例来执行,因为f是用来反射获取unsafe的类信息,静态方法获取无需传入实例
                unsafe = f.get(null);
                allocateMethod = unsafe.getClass().getDeclaredMethod("allocateInstance", new Class[]{Class.class});
            }
            // The object comes back with every field at its zero or null default. Field
            // initializers and constructor bodies do not run.
            return allocateMethod.invoke(unsafe, clazz);
        } catch (Exception e) {
            // Any reflective failure, including a missing class or field, surfaces as a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public static boolean hasListInterface(Class fieldClass) {
        // Only interfaces declared directly on the class or one of its superclasses count. An
        // interface that extends List is not followed.
        Class[] interfaces = fieldClass.getInterfaces();
        for (Class interfaceClass : interfaces) {
            if (interfaceClass == List.class) {
                return true;
            }
        }
        //判断所有接口，如果都没有自己找父类对不对
        Class superClass = fieldClass.getSuperclass();
        if (superClass != null) {
            return hasListInterface(superClass);
        }
        return false;
    }

    //必须用这边的方法才能知道类型
    public static Class getListElementType(Field field) {
        Type genericType = field.getGenericType();
        // A raw List field makes this cast throw ClassCastException. For List<String> the result
        // is String.class, and a wildcard or type-variable argument fails the Class cast below.
        ParameterizedType parameterizedType = (ParameterizedType) genericType;
        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
        //注意泛型只有单个类型的，并不可能是多个 Docx<M1,M2>,而且实现是只支持一个泛型类型
        return (Class) actualTypeArguments[0];
    }
}
