/*
 * newInstance builds an object from a class name through its no-argument constructor.
 * getSuperclassTypeArgument walks up a class hierarchy to the first generic superclass and returns
 * that superclass's first type argument.
 */
package com.android.meituan.multiprocess;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReflectUtils {

    static <T> T newInstance(String clazzName) {
        T instance = null;

        // Null or empty names yield null, and so does every caught reflection failure, which only
        // prints a stack trace.
        if (clazzName == null || clazzName.length() == 0) {
            return instance;
        }

        try {
            Class<?> clazz = Class.forName(clazzName);
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            // Lets a private no-argument constructor be called as well.
            constructor.setAccessible(true);
            instance = (T) constructor.newInstance();
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return instance;
    }

    /**
     * 得到泛型的第一个参数
     * @param clazz
     * @return Class<?>
     */
    public static Class<?> getSuperclassTypeArgument(Class<?> clazz) {
        if (clazz == null || clazz.equals(Object.class)) {
            // 不递归父类对象
            return null;
        } else {
            Type type = clazz.getGenericSuperclass();
            // For class C extends A, where A extends B<String>, C's superclass A is not
            // parameterized, so the call repeats on A and returns String. An interface reaches a
            // null superclass and returns null, as Object does.
            if (!(type instanceof ParameterizedType)) {
                // 如果父类不是泛型类，则在它的父类中寻找
                return getSuperclassTypeArgument(clazz.getSuperclass());
            } else {
                return (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
    }
}
