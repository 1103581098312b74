package com.meituan.android.common.sniffer;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meituan.android.common.horn.Horn;
import com.meituan.android.common.horn.HornListener;
import com.meituan.android.common.sniffer.bean.ExcludeConfig;
import com.meituan.android.common.sniffer.util.GsonProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Sniffer's switch and its excluded module tags, from the remote config key "sniffer_config"
 * (JSON: {"enabled": bool, "excludes": [{"module": .., "type": ..}]}); the cached value applies at
 * once, a fetched one when it arrives. Without a config, reporting is on and nothing is excluded.
 * The key name is this project's choice.
 */
final class ConfigManager {
    static final String CONFIG_KEY = "sniffer_config";

    private static volatile boolean enabled = true;
    private static volatile Map<String, ExcludeConfig> excludes = Collections.emptyMap();

    private ConfigManager() {
    }

    static void init(Context context) {
        HornListener listener = new HornListener() {
            @Override
            public void onChanged(boolean ok, String value) {
                if (ok && !TextUtils.isEmpty(value)) {
                    apply(value);
                }
            }
        };
        Horn.accessCache(CONFIG_KEY, listener);
        Horn.register(CONFIG_KEY, listener);
    }

    static void apply(String json) {
        try {
            JsonObject config = GsonProvider.getGson().fromJson(json, JsonObject.class);
            if (config == null) {
                return;
            }
            if (config.has("enabled")) {
                enabled = config.get("enabled").getAsBoolean();
            }
            Map<String, ExcludeConfig> parsed = new HashMap<>();
            JsonArray list = config.has("excludes") && config.get("excludes").isJsonArray() ? config.getAsJsonArray("excludes") : null;
            if (list != null) {
                for (JsonElement item : list) {
                    ExcludeConfig exclude = GsonProvider.getGson().fromJson(item, ExcludeConfig.class);
                    if (exclude != null && !TextUtils.isEmpty(exclude.module)) {
                        parsed.put(exclude.module, exclude);
                    }
                }
            }
            excludes = parsed;
        } catch (Exception ignored) {
            // a malformed config keeps the last good one
        }
    }

    static boolean isEnabled() {
        return enabled;
    }

    /** Excluded module tags to their config. */
    static Map<String, ExcludeConfig> getExcludeConfigs() {
        return excludes;
    }
}
