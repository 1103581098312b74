/*
 * Decides per call whether the version check applies, from a JSON setting that HornSettingManager
 * reads fresh on each call. An app passes if isAllApp is set or its code is a key of appCodes. A
 * URI passes if isAllUri is set or it is a key of uris. Both must pass, and only map keys matter,
 * never values. A missing, unparsable or null-parsed setting falls back to DEFAULT_CONFIG, whose
 * false flags and null maps disable the check everywhere.
 */
package com.sankuai.sjst.rms.ls.common.session;

import com.google.gson.JsonSyntaxException;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.common.HornSettingManager;

import java.util.Map;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class SessionFilterConfig {

    private static final String KEY = "session_filter_config";
    private static final Logger log = LoggerFactory.getLogger(SessionFilterConfig.class);
    private static final SessionFilterConfig DEFAULT_CONFIG = new SessionFilterConfig();

    /**
     * 是否全部url需要加版本号过滤
     */
    private boolean isAllUri = false;

    /**
     * 是否全部端需要加版本号过滤
     */
    private boolean isAllApp = false;

    /**
     * 需要版本号过滤的端
     */
    private Map<Integer, Integer> appCodes;

    /**
     * 需要版本号过滤的接口
     */
    private Map<String, Integer> uris;

    /**
     * A null app code disables the check before the setting is read. With isAllApp true and uris
     * holding only one path, every app is checked but only on that exact path.
     */
    public static boolean enableFilter(Integer appCode, String uri) {
        if (appCode == null) {
            return false;
        }
        SessionFilterConfig instance = newInstanceFromHorn();
        if (!instance.isAllApp) {
            if (instance.appCodes == null || !instance.appCodes.containsKey(appCode)) {
                return false;
            }
        }
        if (!instance.isAllUri) {
            if (instance.uris == null || !instance.uris.containsKey(uri)) {
                return false;
            }
        }
        return true;
    }

    private static SessionFilterConfig newInstanceFromHorn() {
        // The setting is fetched on every call with no caching, so a change takes effect on the
        // next request.
        String config = HornSettingManager.getInstance().getString(KEY, (String) null);
        if (config == null) {
            return DEFAULT_CONFIG;
        }
        SessionFilterConfig filterConfig = DEFAULT_CONFIG;
        try {
            filterConfig = GsonUtil.json2T(config, SessionFilterConfig.class);
        } catch (JsonSyntaxException e) {
            log.error("convert SessionFilter config error: ${}", config, e);
        }
        return filterConfig != null ? filterConfig : DEFAULT_CONFIG;
    }
}
