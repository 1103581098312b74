/*
 * Reads and writes fields and calls methods by name through reflection, including private members
 * declared in superclasses. Field access goes through findFieldInHierarchy, which walks from a
 * starting class up the superclass chain and makes the first match accessible. Method calls go
 * through invokeMethodInClass, which does the same walk recursively. Failures are printed and
 * reported as null or false rather than thrown.
 */
package com.sankuai.ng.commonutils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The type Reflects.
 */
public final class ReflectUtils {

    private ReflectUtils() {
    }

    /**
     * 获取对象实例中指定字段的值
     *
     * @param object    对象实例
     * @param fieldName 字段名称
     * @return 字段值，如果字段不存在或获取失败返回 null
     */
    public static Object getFieldValue(Object object, String fieldName) {
        // The search starts at the object's runtime class, so a subclass field hides a superclass
        // field with the same name.
        Field field = findField(object, fieldName);
        if (field != null) {
            try {
                // A null result can mean a missing field, an access failure, or a field whose
                // value is null.
                return field.get(object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 从指定类中获取对象实例的字段值
     *
     * @param object    对象实例
     * @param clazz     类对象
     * @param fieldName 字段名称
     * @return 字段值，如果字段不存在或获取失败返回 null
     */
    public static Object getFieldValueFromClass(Object object, Class<?> clazz, String fieldName) {
        // Starting at clazz can reach a field hidden by a subclass field with the same name.
        // object must be an instance of the declaring class, otherwise Field.get throws
        // IllegalArgumentException, which is not caught here.
        Field field = findFieldInHierarchy(object, clazz, fieldName);
        if (field != null) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 设置对象实例中指定字段的值
     *
     * @param object    对象实例
     * @param fieldName 字段名称
     * @param fieldVal  要设置的字段值
     * @return 是否设置成功
     */
    public static boolean setFieldValue(Object object, String fieldName, Object fieldVal) {
        Field field = findField(object, fieldName);
        if (field != null) {
            try {
                // A value of the wrong type makes Field.set throw IllegalArgumentException, which
                // reaches the caller.
                field.set(object, fieldVal);
                return true;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 向指定类中的对象实例设置字段值
     *
     * @param object    对象实例
     * @param clazz     类对象
     * @param fieldName 字段名称
     * @param fieldVal  要设置的字段值
     * @return 是否设置成功
     */
    public static boolean setFieldValueInClass(Object object, Class<?> clazz, String fieldName, Object fieldVal) {
        Field field = findFieldInHierarchy(object, clazz, fieldName);
        if (field != null) {
            try {
                field.set(object, fieldVal);
                return true;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 设置对象实例中指定字段的值（通过字段对象）
     *
     * @param object   对象实例
     * @param field    字段对象
     * @param fieldVal 要设置的字段值
     * @return 是否设置成功
     */
    public static boolean setFieldValueByField(Object object, Field field, Object fieldVal) {
        // Unlike the name-based setters, this does not make the field accessible. A private field
        // passed in must already be accessible, for example one returned by findField.
        if (object == null || field == null) {
            return false;
        }
        try {
            field.set(object, fieldVal);
            return true;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 从对象的类中查找指定名称的字段
     *
     * @param dataSource    数据源对象
     * @param destFieldName 目标字段名称
     * @return 字段对象，如果未找到返回 null
     */
    public static Field findField(Object dataSource, String destFieldName) {
        if (dataSource == null || StringUtils.isEmpty(destFieldName)) {
            return null;
        }
        return findFieldInHierarchy(dataSource, dataSource.getClass(), destFieldName);
    }

    /**
     * 在类层次结构中查找指定名称的字段
     *
     * @param dataSource 对象实例
     * @param clazz      类对象
     * @param field      字段名称
     * @return 字段对象，如果未找到返回 null
     */
    public static Field findFieldInHierarchy(Object dataSource, Class<?> clazz, String field) {
        if (dataSource == null || clazz == null || StringUtils.isEmpty(field)) {
            return null;
        }
        Field declaredField = null;
        Class superClazz = clazz;
        while (superClazz != null) {
            try {
                // getDeclaredField sees only fields declared directly in this class, private ones
                // included. That is why the loop walks up through getSuperclass until it reaches
                // null.
                declaredField = superClazz.getDeclaredField(field);
                // Made accessible before it is returned, so callers can read or write private
                // fields directly.
                declaredField.setAccessible(true);
                break;
            } catch (NoSuchFieldException e) {
                // A stack trace is printed for every class level that lacks the field, even when a
                // superclass declares it.
                e.printStackTrace();
                superClazz = superClazz.getSuperclass();
            }
        }
        // null when no class in the chain declares the field.
        return declaredField;
    }

    /**
     * 调用对象的方法（自动识别参数类型）
     *
     * @param object     对象实例
     * @param methodName 方法名称
     * @param params     方法参数
     * @return 方法返回值，如果调用失败返回 null
     */
    public static Object invokeMethod(Object object, String methodName, Object... params) {
        Class clazz = object.getClass();
        Class[] classes;
        if (params != null) {
            classes = new Class[params.length];
            for (int i = 0; i < params.length; i++) {
                Object t = params[i];
                // Every argument must be non-null, because its runtime class is used as the
                // parameter type.
                Class s = t.getClass();
                // Wrappers are mapped to primitives, so invokeMethod(o, "setCount", 5) looks up
                // setCount(int). getDeclaredMethod matches types exactly, so a method declared
                // with an Integer, Object or interface parameter is not found.
                if (s == Integer.class) {
                    classes[i] = int.class;
                } else if (s == Long.class) {
                    classes[i] = long.class;
                } else if (s == Double.class) {
                    classes[i] = double.class;
                } else if (s == Float.class) {
                    classes[i] = float.class;
                } else if (s == Boolean.class) {
                    classes[i] = boolean.class;
                } else if (s == Character.class) {
                    classes[i] = char.class;
                } else if (s == Byte.class) {
                    classes[i] = byte.class;
                } else if (s == Short.class) {
                    classes[i] = short.class;
                } else {
                    classes[i] = s;
                }
            }
        } else {
            // With null params, a method with no arguments is looked up, and Method.invoke accepts
            // the null argument array.
            classes = new Class[0];
        }
        return invokeMethodInClass(object, methodName, clazz, params, classes);
    }

    /**
     * 调用对象的方法（指定参数类型）
     *
     * @param object    对象实例
     * @param methodName    方法名称
     * @param params    方法参数
     * @param paramTypes 参数类型数组
     * @return 方法返回值，如果调用失败返回 null
     */
    public static Object invokeMethodWithTypes(Object object, String methodName, Object[] params, Class[] paramTypes) {
        // Explicit paramTypes let callers reach methods with wrapper, supertype or interface
        // parameters that invokeMethod cannot infer.
        return invokeMethodInClass(object, methodName, object.getClass(), params, paramTypes);
    }

    private static Object invokeMethodInClass(Object object, String methodName, Class clazz, Object[] params, Class[] paramTypes) {
        try {
            // getDeclaredMethod searches only clazz itself, so inherited methods are reached
            // through the recursion below.
            Method declaredMethod = clazz.getDeclaredMethod(methodName, paramTypes);
            declaredMethod.setAccessible(true);
            return declaredMethod.invoke(object, params);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            Class superclass = clazz.getSuperclass();
            if (superclass != null) {
                // Moves one class up with the same arguments until a class declares the method.
                // Above Object the recursion stops and null is returned.
                return invokeMethodInClass(object, methodName, superclass, params, paramTypes);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            // An exception thrown by the invoked method is printed and turned into null. Void
            // methods and methods that return null also give null, so the result cannot tell these
            // cases apart.
            e.printStackTrace();
        }
        return null;
    }
}
