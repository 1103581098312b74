/*
 * Reads and edits single keys of an extra JSON object string. Every method parses the string into
 * a Map<String, Object> with GsonUtil.json2Map. The two writers change that map and return it
 * re-serialized with GsonUtil.t2Json, so untouched keys survive and whole numbers stay Integer or
 * Long.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.utils;

import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ExtraUtils {

    /**
     * An extra that fails StringUtils.isNotEmpty yields a one-key object, and an existing key is
     * overwritten.
     */
    public static String setExtra(String extra, String key, Object value) {
        Map<String, Object> resultMap = new HashMap<>();
        if (StringUtils.isNotEmpty(extra)) {
            resultMap = GsonUtil.json2Map(extra, Object.class);
        }
        resultMap.put(key, value);
        return GsonUtil.t2Json(resultMap);
    }

    /**
     * Returns null for a blank extra or for a key that is absent.
     */
    public static Object getExtra(String extra, String key) {
        if (StringUtils.isBlank(extra)) {
            return null;
        }
        Map<String, Object> resultMap = GsonUtil.json2Map(extra, Object.class);
        return resultMap.get(key);
    }

    public static Map<String, Object> getExtraMap(String extra) {
        Map<String, Object> resultMap = new HashMap<>();
        if (StringUtils.isNotEmpty(extra)) {
            resultMap = GsonUtil.json2Map(extra, Object.class);
        }
        return resultMap;
    }

    /**
     * 去除key，并set extra
     *
     * @param extra 原始extra
     * @param key   需要删除的key
     * @return 新的extra json
     */
    public static String removeKeyAndSetExtra(String extra, String key) {
        Map<String, Object> resultMap = new HashMap<>();
        if (StringUtils.isNotEmpty(extra)) {
            resultMap = GsonUtil.json2Map(extra, Object.class);
        }

        if (resultMap.containsKey(key)) {
            resultMap.remove(key);
        }

        return GsonUtil.t2Json(resultMap);
    }
}
