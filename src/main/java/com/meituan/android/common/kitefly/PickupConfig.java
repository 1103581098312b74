package com.meituan.android.common.kitefly;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The "pickup" part of the log collector's remote config: settings (as text) for picking up
 * stored logs on demand. The latest pushed config replaces the previous one; a config that does
 * not parse leaves it unchanged.
 */
public final class PickupConfig {
    private static volatile Map<String, String> settings = Collections.emptyMap();

    private PickupConfig() {
    }

    public static void apply(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            settings = Collections.unmodifiableMap(map);
        } catch (Exception ignored) {
            // keep the previous settings
        }
    }

    /** The setting, or null. */
    public static String get(String key) {
        return settings.get(key);
    }
}
