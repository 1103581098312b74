package com.dianping.networklog;

import java.util.LinkedHashMap;
import java.util.Map;

/** 日志记录附带的额外信息：按写入顺序保存的键值对，随记录一起上报。 */
class ExtraInfo {
    final Map<String, String> values = new LinkedHashMap<>();

    ExtraInfo put(String key, String value) {
        values.put(key, value);
        return this;
    }

    String get(String key) {
        return values.get(key);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
