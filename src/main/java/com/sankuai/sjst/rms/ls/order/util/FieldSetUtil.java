/*
 * Helpers for a JSON object kept as text: setExtra parses it, puts one key and serializes it
 * again, and getExtra reads one key. A third method swaps missing or non-positive numbers for a
 * default.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class FieldSetUtil {
    
    public static long ifNullOrZeroReturnDefault(Long value, long defValue){
        // Any value at or below zero counts, so -3 with default 10 gives 10.
        return value == null || value <=0 ? defValue : value;
    }

    /**
     * 设置扩展字段
     */
    public static String setExtra(String payCategory, String key, Object value){
        Map<String, Object> payMap = new HashMap<>();
        if(StringUtils.isNotEmpty(payCategory)){
            payMap = GsonUtil.json2Map(payCategory, Object.class);
        }
        payMap.put(key, value);
        return GsonUtil.t2Json(payMap);
    }

    /**
     * 获取扩展字段
     */
    public static Object getExtra(String payCategory, String key){
        // Null or blank text yields null, as does a key absent from the parsed map.
        if(StringUtils.isBlank(payCategory)){
            return null;
        }
        Map<String, Object> payMap = GsonUtil.json2Map(payCategory, Object.class);
        return payMap.get(key);

    }
}
