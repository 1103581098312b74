/*
 * Holds the white-screen detection settings as one replaceable singleton, fed from the remote
 * config key titans_white_detection. init() wires a single listener to both the cached and the
 * registered Horn value, once per process, using double-checked locking on the volatile flag. Each
 * successful, non-empty payload is parsed into a fresh object that replaces instance. Readers of
 * getInstance() therefore see the old or the new settings as a whole, and a value set through
 * setEnabled on an earlier instance is dropped by the next update.
 */
package com.sankuai.titans.adapter.base.observers.white;

import android.text.TextUtils;

import com.meituan.android.common.horn.Horn;
import com.meituan.android.common.horn.HornListener;

import org.json.JSONException;
import org.json.JSONObject;

public class WhiteScreenConfig {

    private static final String HORN_CONFIG_KEY = "titans_white_detection";

    private static WhiteScreenConfig instance = new WhiteScreenConfig();
    private static volatile boolean initialized = false;

    public static void init() {

        if (initialized) {
            return;
        }

        synchronized (WhiteScreenConfig.class) {

            if (initialized) {
                return;
            }

            HornListener listener = new HornListener() {
                @Override
                public void onChanged(boolean succeed, String config) {

                    // A failed or empty delivery keeps the current instance unchanged.
                    if (!succeed || TextUtils.isEmpty(config)) {
                        return;
                    }

                    WhiteScreenConfig.applyConfig(config);
                }
            };

            Horn.accessCache(HORN_CONFIG_KEY, listener);
            Horn.register(HORN_CONFIG_KEY, listener);

            // Set only after both listener hookups, so the unsynchronized fast path above reports
            // initialized only once registration is done.
            initialized = true;
        }
    }

    public static WhiteScreenConfig getInstance() {
        return instance;
    }

    private static void applyConfig(String configString) {
        instance = parseConfig(configString);
    }

    private static WhiteScreenConfig parseConfig(String configString) {

        WhiteScreenConfig config = new WhiteScreenConfig();

        // Only the JSONObject constructor can throw here; the opt calls fall back to defaults.
        // Malformed text therefore yields an all-default config with detection off, and a missing
        // key keeps the same value as the matching field initializer below.
        try {
            JSONObject json = new JSONObject(configString);

            config.enabled = json.optBoolean("whiteScreenDetectionSwitch", false);
            config.detectionWaitTime = json.optDouble("detectionWaitTime", 5d);
            config.pixelTolerance = json.optDouble("pixelTolerance", 1d);
            config.whiteRatio = json.optDouble("whiteRatio", 0.5d);
            config.screenShotScale = json.optDouble("screenShotScale", 1d);
            config.idleWaitingTime = json.optDouble("idleWaitingTime", 0.1d);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return config;
    }

    public boolean enabled = false;
    public double detectionWaitTime = 5.0;
    public double pixelTolerance = 1.0;
    public double whiteRatio = 0.5;
    public double screenShotScale = 1.0;
    public double idleWaitingTime = 0.1;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
