/*
 * Provides null-tolerant equality and a combined hash over several values.
 */
package com.sankuai.erp.hid.util;

import java.util.Arrays;

public class ObjectUtils2 {

    private ObjectUtils2() {
    }

    public static boolean equalsSafe(Object a, Object b) {
        // Two nulls are equal, but a null and a non-null never are.
        return (a == b) || (a != null && a.equals(b));
    }

    public static int hashOf(Object... objects) {
        return Arrays.hashCode(objects);
    }

}
