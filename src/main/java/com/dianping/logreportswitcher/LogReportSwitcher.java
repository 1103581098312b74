package com.dianping.logreportswitcher;

import android.content.Context;
import android.text.TextUtils;

import com.dianping.logreportswitcher.utils.ConfigFetcher;
import com.dianping.logreportswitcher.utils.ConfigStore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote switches for log and metric reporting. The config's "hertz" array lists one entry per
 * report type: {"type": "base", "enable": true}; the "metric" entry may also carry "sample", the
 * per-event sample rates ([{"id": "event", "sample": 0.05}]). Until a config is known every type
 * takes its default. The last config is saved and used again at the next start.
 */
public class LogReportSwitcher {
    private static final LogReportSwitcher INSTANCE = new LogReportSwitcher();

    private volatile Context context;
    private volatile boolean debug;
    private volatile Map<String, Boolean> switches = new HashMap<>();
    private volatile String metricSampleConfig;

    public static LogReportSwitcher getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the app's context and ids, applies the saved config and fetches the current one.
     */
    public void init(Context context, AppInfo2 appInfo, boolean debug) {
        this.context = context == null ? null : context.getApplicationContext();
        this.debug = debug;
        String saved = ConfigStore.getInstance().getConfig();
        if (!TextUtils.isEmpty(saved)) {
            try {
                apply(new JSONObject(saved).optJSONArray("hertz"));
            } catch (Exception e) {
                Logger2.logException("LogReportSwitcher", e);
            }
        }
        if (appInfo != null && appInfo.isEnabled()) {
            ConfigFetcher.fetch(appInfo, new ConfigCallback() {
                @Override
                public void onConfigLoaded(String hertz) {
                    if (TextUtils.isEmpty(hertz)) {
                        return;
                    }
                    try {
                        apply(new JSONArray(hertz));
                    } catch (Exception e) {
                        Logger2.logException("LogReportSwitcher", e);
                    }
                }
            });
        }
    }

    public Context getContext() {
        return context;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Whether reports of the type are on; on while no config says otherwise. */
    public boolean isEnabled(String type) {
        return isEnabled(type, true);
    }

    public boolean isEnabled(String type, boolean defaultValue) {
        Boolean on = switches.get(type);
        return on == null ? defaultValue : on;
    }

    /** The metric entry's sample rates as JSON array text, null when the config has none. */
    public String getMetricSampleConfig() {
        return metricSampleConfig;
    }

    private void apply(JSONArray hertz) {
        if (hertz == null) {
            return;
        }
        Map<String, Boolean> next = new HashMap<>();
        String sample = null;
        for (int i = 0; i < hertz.length(); i++) {
            JSONObject item = hertz.optJSONObject(i);
            if (item == null || TextUtils.isEmpty(item.optString("type"))) {
                continue;
            }
            String type = item.optString("type");
            next.put(type, item.optBoolean("enable", true));
            JSONArray rates = item.optJSONArray("sample");
            if ("metric".equals(type) && rates != null) {
                sample = rates.toString();
            }
        }
        switches = next;
        metricSampleConfig = sample;
    }
}
