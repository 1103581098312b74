/*
 * Returns the first non-null JSON config from the injected sources, tried in list order; when the
 * list is null or every source gives null, the base class config is returned instead.
 */
package com.dianping.networklog;

import android.util.Log;

import java.util.List;

import org.json.JSONObject;

/** 按顺序尝试多个配置源并返回首个有效配置。 */
public class GrayConfigController extends BaseConfig2 {

    private final List<ConfigSource> configs;

    /** 注入多个配置源。 */
    public GrayConfigController(List<ConfigSource> configs) {
        this.configs = configs;
    }

    @Override
    public JSONObject getConfig() {
        JSONObject rawConfig = null;
        if (configs != null) {
            for (ConfigSource config : configs) {
                rawConfig = config.getConfig();
                if (LoganConfig.DEBUG) {
                    Log.d("LoganGrayController", "[getConfig][" + config.getClass().getCanonicalName() + "]" + rawConfig);
                }
                // A null result means this source has nothing to offer, so the loop moves on, and
                // sources after the first non-null one are never queried.
                if (rawConfig != null) {
                    return rawConfig;
                }
            }
        }
        return super.getConfig();
    }
}
