/*
 * Treats an extra string as a JSON object of key-value entries and reads, adds or removes one key
 * by parsing it into a map with GsonUtil; the writers serialise the whole map back.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ExtraUtils {

    /**
     * Null or empty extra starts a new map; an existing key is overwritten, other keys are kept.
     */
    public static String setExtra(String extra, String travelId, Object data) {
        Map<String, Object> extraMap = new HashMap<>();
        if (StringUtils.isNotEmpty(extra)) {
            extraMap = GsonUtil.json2Map(extra, Object.class);
        }

        extraMap.put(travelId, data);
        return GsonUtil.t2Json(extraMap);
    }

    public static Object getExtra(String extra, String travelId) {
        // Whitespace-only input also returns null here, while the other methods parse unless the
        // text is null or empty.
        if (StringUtils.isBlank(extra)) {
            return null;
        }
        Map<String, Object> extraMap = GsonUtil.json2Map(extra, Object.class);
        return extraMap.get(travelId);
    }

    public static Map<String, Object> getExtraMap(String extra) {
        Map<String, Object> extraMap = new HashMap<>();
        if (StringUtils.isNotEmpty(extra)) {
            extraMap = GsonUtil.json2Map(extra, Object.class);
        }
        return extraMap;
    }

    public static String removeKeyAndSetExtra(String extra, String travelId) {
        Map<String, Object> extraMap = new HashMap<>();

        if (StringUtils.isNotEmpty(extra)) {
            extraMap = GsonUtil.json2Map(extra, Object.class);
        }

        if (extraMap.containsKey(travelId)) {
            extraMap.remove(travelId);
        }
        return GsonUtil.t2Json(extraMap);
    }
}
