/*
 * Gray-release settings for the long connection, read as a JSON string from HornSettingManager
 * under a fixed key and parsed with Gson on every call. They supply the global switch (a non-null
 * whitelist), the per-path whitelist with an isAll override, and the failure thresholds and base
 * block times that CloudMonitor uses. A missing or malformed string yields the shared default
 * instance, whose whitelist is null, so the long connection is off by default.
 */
package com.sankuai.sjst.rms.ls.common.cloud.longconnection;

import com.google.gson.JsonSyntaxException;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.common.HornSettingManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class LongConnectionHornConfig {

    private static final Logger log = LoggerFactory.getLogger(LongConnectionHornConfig.class);

    private static final LongConnectionHornConfig DEFAULT_CONFIG = new LongConnectionHornConfig();

    private static final String KEY_NEW_PUSH_SWITCH_CONFIG = "long_connection_gray_config";

    private static final int ENABLE_LONG_CONNECT = 1;

    /**
     * Client prefixes are stripped before the whitelist lookup, so "/win/a/b" and "/cashier/a/b"
     * both look up "/a/b".
     */
    private static final String FIX_PREFIX_ANDROID = "/cashier";

    private static final String FIX_PREFIX_WIN = "/win";

    private boolean isAll = false;

    /**
     * Maps a path to a flag; only the value 1 enables the long connection for that path.
     */
    private Map<String, Integer> grayWhitelist;

    /**
     * Per-path threshold and base block time, then the overall ones, used by CloudMonitor.fail.
     */
    private int blockCount = 5;

    private long blockTime = 60000;

    private int totalBlockCount = 10;

    private long totalBlockTime = 600000;

    /**
     * True whenever the parsed config has a whitelist, even an empty one; any exception gives
     * false.
     */
    public static boolean enableLongConnect() {
        try {
            LongConnectionHornConfig config = newInstanceFromHorn();
            return config != null && config.getGrayWhitelist() != null;
        } catch (Exception ignore) {
            // ignore
        }
        return false;
    }

    /**
     * An unparsable URL gives false, and isAll only counts when a whitelist is present. The "/win"
     * prefix is tested first, and at most one prefix is stripped.
     */
    public static boolean enableLongConnect(String url) {

        URL parsed;
        try {
            parsed = new URL(url);
        } catch (MalformedURLException e) {
            log.info("failed to parse url.", e);
            return false;
        }

        LongConnectionHornConfig config = LongConnectionHornConfig.newInstanceFromHorn();
        if (config == null || config.getGrayWhitelist() == null) {
            return false;
        } else if (config.isAll()) {
            return true;
        }

        String path = parsed.getPath();
        if (path.startsWith(FIX_PREFIX_WIN)) {
            path = path.substring(FIX_PREFIX_WIN.length());
        } else if (path.startsWith(FIX_PREFIX_ANDROID)) {
            path = path.substring(FIX_PREFIX_ANDROID.length());
        }

        Integer result = config.getGrayWhitelist().get(path);
        return result != null && result == ENABLE_LONG_CONNECT;
    }

    /**
     * Parses anew on each call, so a changed Horn value applies to the next request. Only
     * JsonSyntaxException falls back to the default; other exceptions reach the caller.
     */
    public static LongConnectionHornConfig newInstanceFromHorn() {
        String strConfig = HornSettingManager.getInstance().getString(KEY_NEW_PUSH_SWITCH_CONFIG, (String) null);
        if (strConfig == null) {
            return DEFAULT_CONFIG;
        }

        LongConnectionHornConfig longConnectionConfig = DEFAULT_CONFIG;
        try {
            longConnectionConfig = GsonUtil.json2T(strConfig, LongConnectionHornConfig.class);
        } catch (JsonSyntaxException e) {
            log.error("convert longConnectionConfig error: ${}", strConfig, e);
        }

        return longConnectionConfig;
    }
}
