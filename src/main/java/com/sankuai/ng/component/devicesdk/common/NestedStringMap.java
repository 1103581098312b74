package com.sankuai.ng.component.devicesdk.common;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 嵌套字符串map结构
 * <p>
 * 结构为 map<string, map<string, string>>
 */
public class NestedStringMap {

    Map<String, Map<String, String>> data = new HashMap<>();

    public NestedStringMap() {
    }

    /**
     * Copies only the outer map, so inner maps stay shared with the caller. A null argument gives
     * an empty map.
     */
    public NestedStringMap(final Map<String, Map<String, String>> data) {
        if (data != null) {
            this.data.putAll(data);
        }
    }

    /**
     * 读取map中的数据.
     *
     * @param key    the outer key
     * @param subKey the inner key
     * @return the value of the key, 注意key不存在时返回空字符串
     */
    public String get(String key, String subKey) {
        // Absent outer key, absent inner key and stored null all return "", the same as a stored
        // empty value.
        Map<String, String> innerData = data.get(key);
        if (innerData == null) {
            return "";
        }
        String value = innerData.get(subKey);
        return value == null ? "" : value;
    }

    @Override
    public String toString() {
        return new Gson().toJson(data);
    }
}
