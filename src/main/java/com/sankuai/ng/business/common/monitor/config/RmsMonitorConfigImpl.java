/*
 * Reads rms monitor settings from the rms_monitor_config namespace of SettingManager. The
 * blacklist is parsed in the constructor and again whenever that key changes, then published
 * through a volatile field. The three flags are read fresh on each call and default to true.
 */
package com.sankuai.ng.business.common.monitor.config;

import com.google.gson.JsonArray;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.business.common.setting.SettingUpdateListener;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: Rms配置
 */
public class RmsMonitorConfigImpl implements RmsMonitorConfig {

    public static final String RMS_CONFIG_KEY = "rms_monitor_config";

    /**
     * Replaced as a whole by loadBlackModules and never modified in place, so a reader gets either
     * the old or the new complete list.
     */
    private volatile List<BlackModuleRule> blackModuleList;

    public RmsMonitorConfigImpl() {
        // Loading before the listener is registered means getBlackModuleList returns a list, not
        // null, once the constructor finishes.
        loadBlackModules();
        SettingManager.getInstance().addKeyListener(RMS_CONFIG_KEY, new SettingUpdateListener() {
            @Override
            public void onSettingUpdate() {
                loadBlackModules();
            }
        });
    }

    @Override
    public List<BlackModuleRule> getBlackModuleList() {
        return blackModuleList;
    }

    @Override
    public boolean isReport() {
        return SettingManager.getInstance().getBooleanInNamespace(RMS_CONFIG_KEY, "rms_monitor_is_report", true);
    }

    @Override
    public boolean isGzip() {
        return SettingManager.getInstance().getBooleanInNamespace(RMS_CONFIG_KEY, "rms_monitor_is_gzip", true);
    }

    @Override
    public boolean isMerge() {
        return SettingManager.getInstance().getBooleanInNamespace(RMS_CONFIG_KEY, "rms_monitor_is_merge", true);
    }

    private void loadBlackModules() {
        List<BlackModuleRule> list = new ArrayList<>();
        JsonArray jsonArray = SettingManager.getInstance().getJsonArrayInNamespace(RMS_CONFIG_KEY, "rms_monitor_module_list");
        // A missing array yields an empty list rather than null.
        if (jsonArray == null) {
            blackModuleList = list;
            return;
        }

        for (int i = 0; i < jsonArray.size(); i++) {
            // Each element is parsed separately. One that parses to null is logged and skipped
            // while the rest are kept.
            BlackModuleRule rule = GsonUtils.fromJson(jsonArray.get(i), BlackModuleRule.class);
            if (rule != null) {
                list.add(rule);
            }else {
                LogHelper.warn("DefaultRmsMonitorHornConfigProvider",jsonArray.get(i));
            }
        }
        // Assigned only after the loop finishes, so readers never see a partly filled list.
        blackModuleList = list;
    }
}
