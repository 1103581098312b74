/*
 * Null-safe equality: two nulls are equal; otherwise the first object's equals decides.
 */
package com.sankuai.sjst.print.receipt.util;

public class ObjectUtil {

    public static boolean safeEquals(Object obj1, Object obj2) {
        return obj1 == null ?
                obj2 == null : obj1.equals(obj2);
    }
}
