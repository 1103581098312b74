package com.sankuai.sjst.dpm.service;

import java.util.HashMap;
import java.util.Map;
import lombok.Data;

/**
 * One permission a method asks to check: its key ("appkey#resourceKey"), the resource (an id or
 * a collection of ids), the principal (the account) and named attributes.
 */
@Data
public class AuthParam {
    private String authKey;
    private Object resource;
    private Object principal;
    private Map<String, Object> attributeMap = new HashMap<>();

    public Object getAttribute(String name) {
        return attributeMap == null ? null : attributeMap.get(name);
    }

    public boolean containsAttribute(String name) {
        return attributeMap != null && attributeMap.containsKey(name);
    }

    public void setAttribute(String name, Object value) {
        if (attributeMap == null) {
            attributeMap = new HashMap<>();
        }
        attributeMap.put(name, value);
    }
}
