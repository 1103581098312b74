/*
 * Array and class helpers shared with ReflectionUtils: shared empty arrays, a null-tolerant length
 * comparison, the runtime classes of an argument list and every interface a class implements.
 * Several helpers treat null and empty arrays alike, so callers can pass either for "no
 * parameters".
 */
package com.sankuai.erp.waiter.common;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

/***
 * 一些针对类或对象的公用方法
 */
class TypeUtils {
    /**
     * Shared zero-length arrays returned in place of new ones.
     */
    static final Object[] EMPTY_OBJECTS = new Object[0];
    static final Class<?>[] EMPTY_CLASSES = new Class[0];

    static boolean isEquivalentArrays(Object[] array1, Object[] array2) {
        // Compares lengths only, never elements: null versus [] is true, null versus [x] is false,
        // and [a] versus [b, c] is false.
        if (((array1 == null && array2 != null && array2.length > 0)
                || (array2 == null && array1 != null && array1.length > 0))
                ||
                (array1 != null && array2 != null && array1.length != array2.length))
            return false;
        return true;
    }

    /**
     * 获取传入参数的实际类
     *
     * @param args 待测试的参数
     * @return 传入参数的类型
     */
    static Class<?>[] toClasses(Object... args) {
        // A null list gives null and an empty one gives EMPTY_CLASSES. Runtime classes are used,
        // so 5 yields Integer, and a null element yields a null entry, which isAssignableWith
        // accepts for any reference type.
        if (args == null)
            return null;
        if (args.length == 0)
            return EMPTY_CLASSES;
        final Class<?>[] classes = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++)
            classes[i] = args[i] == null ? null : args[i].getClass();
        return classes;
    }

    static Class<?>[] emptyIfNullClasses(Class<?>[] array) {
        return array == null || array.length == 0 ? EMPTY_CLASSES : array;
    }

    static Object[] emptyIfNullObjects(Object[] array) {
        return array == null || array.length == 0 ? EMPTY_OBJECTS : array;
    }

    public static List<Class<?>> getAllInterfaces(Class<?> cls) {
        if (cls == null) {
            return null;
        }
        // The LinkedHashSet removes duplicates and keeps discovery order: a class's own
        // interfaces, each followed depth-first by its superinterfaces, then those of its
        // superclasses.
        final LinkedHashSet<Class<?>> interfacesFound = new LinkedHashSet<Class<?>>();
        collectInterfaces(cls, interfacesFound);
        return new ArrayList<Class<?>>(interfacesFound);
    }

    private static void collectInterfaces(Class<?> cls, HashSet<Class<?>> interfacesFound) {
        while (cls != null) {
            final Class<?> my[] = cls.getInterfaces();
            for (final Class<?> i : my) {
                // add returns false for an interface already seen, so shared superinterfaces are
                // not walked again.
                if (interfacesFound.add(i)) {
                    collectInterfaces(i, interfacesFound);
                }
            }
            cls = cls.getSuperclass();
        }
    }

    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static void logThrowable(Throwable exceptionRef) {
        // A null throwable is ignored.
        if (null != exceptionRef) {
            com.sankuai.erp.standard.logan.LogHelper.verbose(exceptionRef);
        }
    }
}
