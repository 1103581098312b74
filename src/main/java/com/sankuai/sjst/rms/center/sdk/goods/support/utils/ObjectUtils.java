package com.sankuai.sjst.rms.center.sdk.goods.support.utils;

public class ObjectUtils {

    /**
     * Only null counts; an empty collection or string is not null.
     */
    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean nonNull(Object obj) {
        return obj != null;
    }
}
