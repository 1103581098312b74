package com.sankuai.xm.network.net.config;

import com.sankuai.xm.network.NetLog;
import com.sankuai.xm.threadpool.scheduler.TaskScheduler;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The network settings of the app, delivered as a JSON object by the matrix rules (a missing or
 * unparsable config keeps the last good one). Values are read by key.
 */
public class NetworkConfigManager {
    /** Told when a loaded config is in effect. */
    public interface ConfigCallback {
        void onComplete();
    }

    private volatile short appId;
    private volatile String rawConfig = "";
    private volatile Map<String, String> values = Collections.emptyMap();

    private static class Holder {
        static final NetworkConfigManager INSTANCE = new NetworkConfigManager();
    }

    public static NetworkConfigManager getInstance() {
        return Holder.INSTANCE;
    }

    private NetworkConfigManager() {
    }

    public void setAppId(short appId) {
        this.appId = appId;
    }

    public short getAppId() {
        return appId;
    }

    /** Takes the config text as the current one (parsed by loadConfig). */
    public void setConfig(String config) {
        rawConfig = config == null ? "" : config;
    }

    public String getConfig() {
        return rawConfig;
    }

    /** Parses the config off the calling thread, then calls back. */
    public void loadConfig(final String config, final ConfigCallback callback) {
        TaskScheduler.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                parse(config);
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    private void parse(String config) {
        if (config == null || config.trim().isEmpty()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(config);
            Map<String, String> parsed = new HashMap<>();
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                parsed.put(key, json.optString(key));
            }
            values = parsed;
        } catch (Exception e) {
            NetLog.logThrowableMessage(e, "NetworkConfigManager::parse %s", config);
        }
    }

    public String getString(String key, String defValue) {
        String value = values.get(key);
        return value == null ? defValue : value;
    }
}
