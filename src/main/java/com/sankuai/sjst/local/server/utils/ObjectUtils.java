package com.sankuai.sjst.local.server.utils;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;

/**
 * Object helpers.
 */
public class ObjectUtils {

    /**
     * Two nulls are equal; arrays are compared by content.
     */
    public static boolean nullSafeEquals(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a.equals(b)) {
            return true;
        }
        if (a.getClass().isArray() && b.getClass().isArray()) {
            return Arrays.deepEquals(new Object[]{a}, new Object[]{b});
        }
        return false;
    }

    /**
     * The identity hash code, whatever hashCode the class defines; 0 for null.
     */
    public static int getNativeHashCode(Object obj) {
        return System.identityHashCode(obj);
    }

    /**
     * True for null, an empty CharSequence, array, Collection or Map, and an empty Optional.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof Optional) {
            return !((Optional<?>) obj).isPresent();
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return false;
    }

    /**
     * String.valueOf(obj), or null when obj is null.
     */
    public static String toString(Object obj) {
        return obj == null ? null : String.valueOf(obj);
    }
}
