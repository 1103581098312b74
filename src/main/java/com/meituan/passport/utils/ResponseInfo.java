/*
 * Process-wide holder for the latest response code, message and url; each setInfo replaces the
 * whole map, and getInfo returns null until setInfo is first called.
 */
package com.meituan.passport.utils;

import java.util.HashMap;
import java.util.Map;

public class ResponseInfo {

    private static ResponseInfo instance;
    private Map<String, Object> info;

    private ResponseInfo() {

    }

    public static synchronized ResponseInfo getInstance() {
        if (instance == null) {
            instance = new ResponseInfo();
        }
        return instance;
    }

    public void setInfo(int code, String message, String url) {
        info = new HashMap<>();
        info.put("code", code);
        info.put("message", message);
        // The url is stored under the key "type".
        info.put("type", url);
    }

    public Map<String, Object> getInfo() {
        return info;
    }
}
