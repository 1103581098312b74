/*
 * Static helpers that turn a string-keyed attribute map into JSON text and back using fastjson.
 */
package com.sankuai.sjst.erp.skeleton.api.auth.dpm;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.Map;

public class DpmAuthAttributes {

    private DpmAuthAttributes() {
    }

    public static String serialize(Map<String, Object> attributes) {
        return JSON.toJSONString(attributes);
    }

    public static Map<String, Object> deserialize(String attributes) {
        // The anonymous TypeReference keeps the generic map type for parsing.
        return JSON.parseObject(attributes, new TypeReference<Map<String, Object>>() {
        });
    }

}
