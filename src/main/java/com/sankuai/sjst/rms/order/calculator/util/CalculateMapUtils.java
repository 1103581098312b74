package com.sankuai.sjst.rms.order.calculator.util;

import java.util.Map;

/**
 * Null-safe map checks of the calculator.
 */
public class CalculateMapUtils {

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }
}
