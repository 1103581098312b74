package com.sankuai.sjst.rms.center.sdk.goods.support.utils;

import java.util.Map;

public class MapUtils {

    /**
     * Null counts as empty.
     */
    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map map) {
        return !isEmpty(map);
    }
}
