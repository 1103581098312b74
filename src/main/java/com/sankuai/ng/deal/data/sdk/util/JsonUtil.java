package com.sankuai.ng.deal.data.sdk.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * @description 数据转为JSON格式的工具类
 */
public final class JsonUtil {

    private JsonUtil() {
        // cannot be called
    }

    /**
     * 将对象转为JSON格式
     *
     * @param obj 源对象
     * @return JSON字符串
     */
    public static String toJson(Object obj) {
        return JSON.toJSONString(obj);
    }

    /**
     * 将JSON字符串格式化为Map对象
     * @param jsonStr 源JSON字符串
     * @return 格式化后的map对象
     */
    public static Map<String, Object> parseToMap(String jsonStr) {
        // A null parse result is passed on as null rather than as an empty map.
        JSONObject result = JSON.parseObject(jsonStr);
        if (result == null) {
            return null;
        }
        // Returns the JSONObject's own underlying map.
        return result.getInnerMap();
    }
}
