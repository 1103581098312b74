/*
 * Keeps one shared, mutable map from order type value strings to names, filled by register and
 * returned as that same live map by getValues.
 */
package com.sankuai.ng.business.order.constants;

import java.util.HashMap;
import java.util.Map;

public class OrderTypeRegistry {

    private static final Map<String, String> values = new HashMap<>();

    public final static String ORDER_TYPE_10 = "10";
    public final static String ORDER_TYPE_20 = "20";

    public static Map<String, String> getValues() {
        return values;
    }

    public static void register(String value, String name) {
        // Registering an existing value again replaces its earlier name.
        values.put(value,name);
    }

}
