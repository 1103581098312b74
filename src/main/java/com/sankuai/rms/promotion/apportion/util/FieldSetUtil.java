/*
 * Reads a goods extra JSON string into a map through the Gson helper, with a blank-input guard in
 * each method.
 */
package com.sankuai.rms.promotion.apportion.util;

import com.sankuai.rms.promotion.apportion.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class FieldSetUtil {

    public static Map<String, Object> getExtraMap(String extra) {
        HashMap<String, Object> map = new HashMap<>();
        // Blank input gives a new empty map without parsing.
        if (StringUtils.isBlank(extra)) {
            return map;
        }
        return GsonUtil.json2Map(extra);
    }

    /**
     * Returns null both for blank input and for a key that is absent from the map.
     */
    public static Object getExtra(String extra, String key) {
        if (StringUtils.isBlank(extra)) {
            return null;
        }
        Map<String, Object> map = GsonUtil.json2Map(extra, Object.class);
        return map.get(key);
    }
}
