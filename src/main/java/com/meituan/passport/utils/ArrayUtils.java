package com.meituan.passport.utils;

import java.lang.reflect.Array;

public class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * Joins first and then each of rest, in order, into a new array of first's component type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] concat(T[] first, T[][] rest) {
        int length = first.length;
        for (T[] array : rest) {
            length += array.length;
        }
        T[] result = (T[]) Array.newInstance(first.getClass().getComponentType(), length);
        System.arraycopy(first, 0, result, 0, first.length);
        int offset = first.length;
        for (T[] array : rest) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }
}
