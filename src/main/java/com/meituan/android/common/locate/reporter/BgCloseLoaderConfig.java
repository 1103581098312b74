/*
 * Keeps a process-wide switch and a comma-separated list of business ids that decide whether a
 * business is treated as closed. The single instance reads its last saved JSON from shared
 * preferences when it is first created. saveConfig later replaces the in-memory values and queues
 * the same JSON on an editor owned by the caller. isBizClosed reads the current values on each
 * call.
 */
package com.meituan.android.common.locate.reporter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.meituan.android.common.locate.platform.logs.LogWriter;
import com.meituan.android.common.locate.platform.sniffer.SnifferReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class BgCloseLoaderConfig {

    // ====================== 常量 ======================
    private static final String CONFIG_KEY = "bg_close_loader_config";

    private static final String OPEN_KEY = "isopen";
    private static final String BIZ_KEYS_KEY = "bizkeys";

    private static BgCloseLoaderConfig instance;

    // ====================== 内部开关 ======================
    private final boolean forceDisabled = false;

    private String configJson = "";
    private boolean open = false;

    // 默认白名单
    private final String DEFAULT_BIZ_KEYS = "biz_qcsc,biz_qcsc_nova,biz_bike";

    // 业务ID列表，逗号分隔
    private String bizKeys = DEFAULT_BIZ_KEYS;

    private BgCloseLoaderConfig(Context context) {
        if (context != null && context.getApplicationContext() != null) {
            SharedPreferences provider = ReporterPrefsProvider.getPreferences(context.getApplicationContext());
            if (provider != null) {
                loadConfig(provider);
            }
        }
    }

    /**
     * The context matters only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static BgCloseLoaderConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (BgCloseLoaderConfig.class) {
                if (instance == null) {
                    instance = new BgCloseLoaderConfig(context);
                }
            }
        }
        return instance;
    }

    void saveConfig(JSONObject settingConfig, SharedPreferences.Editor editor) {
        if (settingConfig == null) return;

        configJson = settingConfig.toString();
        // Keys missing from the new JSON leave the earlier open and bizKeys values unchanged.
        applyConfig(settingConfig);

        // The value is only staged here; the caller must commit or apply the editor for it to
        // persist.
        editor.putString(CONFIG_KEY, configJson);
    }

    private void applyConfig(JSONObject settingConfig) {
        if (settingConfig == null) return;

        if (settingConfig.has(OPEN_KEY)) {
            open = settingConfig.optBoolean(OPEN_KEY, false);
        }

        if (settingConfig.has(BIZ_KEYS_KEY)) {
            bizKeys = settingConfig.optString(BIZ_KEYS_KEY, DEFAULT_BIZ_KEYS);
        }
    }

    private void loadConfig(SharedPreferences prefs) {
        configJson = prefs.getString(CONFIG_KEY, "");
        // With nothing stored, open stays false and the default list is kept.
        if ("".equals(configJson)) return;

        JSONObject settingConfig;
        try {
            settingConfig = new JSONObject(configJson);
        } catch (JSONException e) {
            LogWriter.log("prevent shaking new json exception");
            // Stored JSON that cannot be parsed likewise leaves the defaults in place.
            return;
        }

        applyConfig(settingConfig);
    }

    /**
     * 判断某个业务ID是否“关闭”（true 表示关闭）
     */
    public boolean isBizClosed(String bizId) {
        if (!open) return false;
        // An empty list closes every business, and no report is sent for that case.
        if (TextUtils.isEmpty(bizKeys)) return true;
        // Wrapping both sides in commas makes the match whole-entry: with "biz_qcsc,biz_bike", the
        // id "biz_bike" becomes ",biz_bike," and is found, so it is not closed, while "biz" is not
        // found and is closed.
        String bizIds = "," + bizKeys + ",";
        String currentBizId = "," + bizId + ",";
        boolean isBizClosed = !bizIds.contains(currentBizId);
        SnifferReporter.report(CONFIG_KEY,isBizClosed);
        return isBizClosed;
    }
}
