/*
 * Helpers for matching argument types against reflected member signatures: access checks,
 * assignability with optional boxing and primitive widening, and a distance score that ranks
 * candidate signatures. isAssignableWith is the core test, used element by element by isCompatible
 * and, with boxing on, by distance for interface targets. compareDistance sums per-parameter
 * distances so a caller can choose the closer of two candidates, where lower means a closer fit.
 * Both maps are filled once at class load, and the wrapper map is derived from the primitive map,
 * so the first static block must stay above the second.
 */
package com.sankuai.erp.waiter.common;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/***
 * 一些针对反射的辅助方法
 */
class ReflectionUtils {
    /**
     * 基本类型与包装类的对应关系
     */
    private static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER = new HashMap<Class<?>, Class<?>>();

    static {
        PRIMITIVE_TO_WRAPPER.put(boolean.class, Boolean.class);
        PRIMITIVE_TO_WRAPPER.put(byte.class, Byte.class);
        PRIMITIVE_TO_WRAPPER.put(char.class, Character.class);
        PRIMITIVE_TO_WRAPPER.put(short.class, Short.class);
        PRIMITIVE_TO_WRAPPER.put(int.class, Integer.class);
        PRIMITIVE_TO_WRAPPER.put(long.class, Long.class);
        PRIMITIVE_TO_WRAPPER.put(double.class, Double.class);
        PRIMITIVE_TO_WRAPPER.put(float.class, Float.class);
        // void maps to itself, so wrapperOf(void.class) stays void.class.
        PRIMITIVE_TO_WRAPPER.put(void.class, void.class);
    }

    /**
     * 包装类与基本类型的对应关系
     */
    private static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE = new HashMap<Class<?>, Class<?>>();

    static {
        for (Class<?> primitive : PRIMITIVE_TO_WRAPPER.keySet()) {
            Class<?> wrapper = PRIMITIVE_TO_WRAPPER.get(primitive);
            // Skips the void-to-void pair, so primitiveOf gives null for void.class as well as for
            // any non-wrapper class.
            if (!primitive.equals(wrapper))
                WRAPPER_TO_PRIMITIVE.put(wrapper, primitive);
        }
    }

    /**
     * 判断member是否是一个公用的成员属性
     */
    static boolean isPublicMember(Member classMember) {
        // Synthetic members are excluded even when public.
        return (null != classMember) && Modifier.isPublic(classMember.getModifiers()) && !classMember.isSynthetic();
    }

    /**
     * 使classMember能够被访问
     */
    static boolean makeAccessible(AccessibleObject classMember) {
        // The result reports whether this call switched access on; an already accessible member
        // gives false.
        if (null == classMember || classMember.isAccessible())
            return false;
        // Modifiers & 7 being zero means the declaring class has none of the public (1), private
        // (2) or protected (4) bits, so only public members of package-private classes are opened.
        if (!classMember.isAccessible() && Modifier.isPublic(((Member) classMember).getModifiers()) && isMultipleOfEight(((Member) classMember).getDeclaringClass().getModifiers())) {
            try {
                classMember.setAccessible(true);
                return true;
            } catch (SecurityException err) {
                /* ignore */
                return false;
            }
        } else return false;
    }

    static boolean isAssignable(Class<?> classA, Class<?> classB) {
        return isAssignableWith(classA, classB, true);
    }

    static boolean isCompatible(Class<?>[] classA, Class<?>[] classB, boolean autoBoxingNeeded) {
        // Null and empty arrays are treated alike, and lengths are checked first so index i exists
        // in both arrays.
        if (!TypeUtils.isEquivalentArrays(classA, classB))
            return false;
        if (classA == null)
            classA = TypeUtils.EMPTY_CLASSES;
        if (classB == null)
            classB = TypeUtils.EMPTY_CLASSES;
        for (int i = 0; i < classA.length; i++) {
            if (!isAssignableWith(classA[i], classB[i], autoBoxingNeeded))
                return false;
        }
        return true;
    }

    /**
     * 判断第一个类是否可以转换为第二个类
     *
     * @param classA         第一个待转换的类
     * @param classB         第二个待转换的类
     * @param autoBoxingNeed 是否需要自动装箱拆箱
     */
    static boolean isAssignableWith(Class<?> classA, Class<?> classB, boolean autoBoxingNeed) {
        if (classB == null)
            return false;
        // A null class stands for a null argument, which fits any reference type but no primitive.
        if (classA == null)
            return !classB.isPrimitive();
        // Boxing adjusts the source side only. int with target Number becomes Integer and passes
        // isAssignableFrom. Integer with target long unboxes to int and then widens. String with a
        // primitive target has no primitive form and fails.
        if (autoBoxingNeed) {
            if (classA.isPrimitive() && !classB.isPrimitive()) {
                classA = wrapperOf(classA);
                if (null == classA)
                    return false;
            }
            if (classB.isPrimitive() && !classA.isPrimitive()) {
                classA = primitiveOf(classA);
                if (null == classA)
                    return false;
            }
        }
        if (classA.equals(classB))
            return true;
        // Between primitives only the widenings listed below pass: int to long is true, long to
        // int is false.
        if (classA.isPrimitive()) {
            if (!classB.isPrimitive())
                return false;
            if (int.class.equals(classA)) {
                return long.class.equals(classB)
                        || float.class.equals(classB)
                        || double.class.equals(classB);
            }

            if (long.class.equals(classA)) {
                return float.class.equals(classB)
                        || double.class.equals(classB);
            }

            if (boolean.class.equals(classA)) {
                return false;
            }

            if (double.class.equals(classA)) {
                return false;
            }

            if (float.class.equals(classA)) {
                return double.class.equals(classB);
            }

            if (char.class.equals(classA)) {
                return int.class.equals(classB)
                        || long.class.equals(classB)
                        || float.class.equals(classB)
                        || double.class.equals(classB);
            }

            if (short.class.equals(classA)) {
                return int.class.equals(classB)
                        || long.class.equals(classB)
                        || float.class.equals(classB)
                        || double.class.equals(classB);
            }

            if (byte.class.equals(classA)) {
                return short.class.equals(classB)
                        || int.class.equals(classB)
                        || long.class.equals(classB)
                        || float.class.equals(classB)
                        || double.class.equals(classB);
            }
            return false;
        }
        // Reference types fall back to the JVM's subclass and interface check.
        return classB.isAssignableFrom(classA);
    }

    /**
     * 根据传入的基本类型，返回相应的包装类型；非基本类型原样返回
     */
    static Class<?> wrapperOf(Class<?> classFrom) {
        return null != classFrom && classFrom.isPrimitive() ? PRIMITIVE_TO_WRAPPER.get(classFrom) : classFrom;
    }

    /**
     * 根据传入的包装类型，返回相应的基本类型
     */
    static Class<?> primitiveOf(Class<?> wrapperClassTo) {
        return WRAPPER_TO_PRIMITIVE.get(wrapperClassTo);
    }

    /**
     * 比较坐标{@code paramsFrom}分别到{@code paramsTo1}和{@code paramsTo2}的距离
     */
    static int compareDistance(
            Class<?>[] paramsTo1,
            Class<?>[] paramsTo2,
            Class<?>[] paramsFrom) {
        // For example, from {Integer}, the candidate {Number} scores 1.0 and {Object} scores 2.0,
        // so the result is -1 and the first candidate is preferred.
        float distance1 = totalDistance(paramsFrom, paramsTo1);
        float distance2 = totalDistance(paramsFrom, paramsTo2);
        return (distance1 < distance2 ? -1 : (distance2 < distance1 ? 1 : 0));
    }

    /**
     * 获取坐标参数{@code arrayClassFrom}到坐标参数{@code arrayClassTo}的总距离
     */
    private static float totalDistance(Class<?>[] arrayClassFrom, Class<?>[] arrayClassTo) {
        // Iterates over the source array, so the target array must be at least as long.
        float distance = 0f;
        for (int i = 0; i < arrayClassFrom.length; i++)
            distance += distance(arrayClassFrom[i], arrayClassTo[i]);
        return distance;
    }

    /**
     * 返回从{@code from}到{@code to}之间的距离
     * 原始类型转换之间是{@code 0.1f}，
     * 类和父类之间是{@code 1f}，
     * 接口和类之间是{@code 0.25f}
     */
    private static float distance(Class<?> classFrom, Class<?> classTo) {
        // Primitive targets are scored by widening steps; other targets are scored by climbing the
        // superclass chain.
        if (classTo.isPrimitive())
            return primitiveDistance(classFrom, classTo);
        float distance = 0f;
        Class<?> cursor = classFrom;
        // Each superclass step adds 1, and an interface target implemented at the current level
        // ends the walk with 0.25 more. Integer to Comparable scores 0.25, and Integer to Object
        // scores 2.0.
        while (cursor != null && !classTo.equals(cursor)) {
            if (classTo.isInterface() && isAssignable(cursor, classTo)) {
                distance += 0.25f;
                break;
            }
            distance += 1.0f;
            cursor = cursor.getSuperclass();
        }
        // Running off the top of the chain adds 1.5, so String to Runnable scores 3.5, and a null
        // source scores 1.5 at once.
        if (cursor == null)
            distance += 1.5f;
        return distance;
    }

    /**
     * 查看原始类型数据转换之间的距离，每向上拓宽一级增加{@code 0.1f}
     */
    private static float primitiveDistance(Class<?> classFrom, Class<?> classTo) {
        // A boxed source costs 0.1 and is unboxed, then each step along PRIMITIVE_WIDENING_ORDER
        // adds 0.1 until the target is reached: int to double scores 0.3 and Integer to long
        // scores 0.2.
        float distanceBox = 0f;
        if (!classFrom.isPrimitive()) {
            distanceBox = 0.1f;
            classFrom = primitiveOf(classFrom);
        }
        for (int i = 0; classFrom != classTo && i < PRIMITIVE_WIDENING_ORDER.length; i++) {
            if (classFrom == PRIMITIVE_WIDENING_ORDER[i]) {
                distanceBox += 0.1f;
                if (i < PRIMITIVE_WIDENING_ORDER.length - 1)
                    classFrom = PRIMITIVE_WIDENING_ORDER[i + 1];
            }
        }
        return distanceBox;
    }

    private static boolean isMultipleOfEight(int n) {
        return 0 == (n & (MASK));
    }

    /**
     * Covers the lowest three modifier bits, the access flags.
     */
    private static final int MASK = 7;

    /**
     * The chain that primitiveDistance advances along, one index per step.
     */
    private static final Class<?>[] PRIMITIVE_WIDENING_ORDER = new Class<?>[]{
            byte.class, short.class, char.class, int.class, long.class, float.class, double.class
    };
}
