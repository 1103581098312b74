/*
 * Reads table feature switches from SettingManager by fixed keys, and each switch counts as
 * enabled when it has no stored value, since the default passed is true.
 */
package com.sankuai.ng.utils;

import com.sankuai.ng.business.common.setting.SettingManager;

public final class TableSettings {

    private static final String OPTIMIZE_ENABLE_KEY = "table_optimize_enable";
    private static final String STATISTIC_ENABLE_KEY = "table_statistic_enable";

    public static boolean isTableOptimizeEnabled() {
        return SettingManager.getInstance().getBoolean(OPTIMIZE_ENABLE_KEY, true);
    }

    public static boolean isTableStatisticEnabled() {
        return SettingManager.getInstance().getBoolean(STATISTIC_ENABLE_KEY, true);
    }

    private static final String LS_PUSH_DATA_KEY = "table_ls_push_data";

	/**
     * 判断LS是否推送数据
     *
     */
    public static boolean isTableLsPushDataEnabled() {
        return SettingManager.getInstance().getBoolean(LS_PUSH_DATA_KEY, true);
    }
    
    public static boolean isAndroidTableScanEnabled() {
        // Uses its key inline, unlike the other switches, with the same true default.
        return SettingManager.getInstance().getBoolean("android_table_scan_enable", true);
    }

    private void noOp() {
    }
}
