/*
 * Helpers for reporting: building the nested "custom" parameter map and a per-object string key.
 */
package com.sankuai.ng.business.monitor.analysis;

import java.util.HashMap;
import java.util.Map;

/**
 * 轻量级 工具类
 */
public final class AnalysisUtils {
    private AnalysisUtils() {}

    // 将 params 与默认自定义参数合并后放入 custom 字段
    public static HashMap<String, Object> buildCustomParams(Map<String, Object> params) {
        HashMap<String, Object> paramMap = new HashMap<>();
        HashMap<String, Object> custom = new HashMap<>();
        if (params != null) {
            custom.putAll(params);
        }
        // Defaults go in after params, so on a shared key the default wins: params {a:1} with
        // defaults {a:2} gives custom {a:2}. This throws if AnalysisManager has no config yet.
        if (AnalysisManager.getInstance().getConfig().getCustomDefaultLab() != null) {
            custom.putAll(AnalysisManager.getInstance().getConfig().getCustomDefaultLab());
        }
        paramMap.put("custom", custom);
        return paramMap;
    }

    public static String identityKey(Object obj) {
        if (obj == null) {
            return "";
        }
        return obj.getClass().getName() + obj.hashCode();
    }
}
