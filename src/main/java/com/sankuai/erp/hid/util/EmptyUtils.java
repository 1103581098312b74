/*
 * Provides null-or-empty checks for collections and arrays, plus a shared zero-length byte array.
 */
package com.sankuai.erp.hid.util;

import java.util.Collection;

public final class EmptyUtils {

    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * 列表是否为空判断
     *
     * @param lists 列表
     * @return 列表是否有空 / null
     */
    public static boolean isAnyEmpty(final Collection lists, final Collection... lists1) {
        // The first collection is required and checked on its own. With no extra arguments it
        // alone decides, so isAnyEmpty(list) equals isEmpty(list); otherwise any null or empty
        // extra also gives true.
        if (lists == null || lists.isEmpty()) {
            return true;
        }

        for (Collection list : lists1) {
            if (list == null || list.isEmpty()) {
                return true;
            }
        }

        return false;
    }

    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(final Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(final Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
