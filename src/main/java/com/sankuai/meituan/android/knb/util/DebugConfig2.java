/*
 * Singleton that holds an in-memory debug switch and builds debug script plugins from remote
 * config. The switch starts false, changes only through setDebugEnabled and is not persisted.
 */
package com.sankuai.meituan.android.knb.util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sankuai.meituan.android.knb.ConfigManager;
import com.sankuai.titans.debug.adapter.plugin.DebugPlugin;

/**
 *
 * 本地配置类，存放Debug相关的配置，如是否开启Debug等等
 *
 */
public class DebugConfig2 {

    private boolean debugEnabled = false;

    private DebugConfig2() {
    }

    private static class SingletonHolder {
        private static final DebugConfig2 instance = new DebugConfig2();
    }

    public static DebugConfig2 getInstance() {
        return SingletonHolder.instance;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    /**
     * @return 返回js插件列表，过滤获取数据异常
     */
    public List<DebugPlugin> getDebugPlugins() {
        // Config key "inject_debug_js" is read as a JSONArray of objects, each with label, script
        // and labelId.
        JSONArray data = ConfigManager.getConfig("inject_debug_js", JSONArray.class);
        // A missing or empty array yields a fresh empty list, never null.
        if (data == null || data.length() == 0) {
            return new ArrayList<>();
        }
        List<DebugPlugin> result = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            // optJSONObject returns null for non-object entries, which are skipped; optString
            // gives an empty string for missing keys, so a plugin may have blank fields.
            JSONObject object = data.optJSONObject(i);
            if (object != null) {
                String label = object.optString("label");
                String script = object.optString("script");
                String labelId = object.optString("labelId");
                DebugPlugin debugPlugin = new DebugPlugin();
                debugPlugin.label = label;
                debugPlugin.script = script;
                debugPlugin.labelId = labelId;
                result.add(debugPlugin);
            }
        }
        return result;
    }
}
