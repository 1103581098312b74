/*
 * Static, non-instantiable helper that answers whether the takeaway block-order icon should be
 * shown, using one shared setting key.
 */
package com.sankuai.ng.waimai.sdk.util;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.LogHelper;

/**
 * 不接单配置项工具类
 *
 */
public final class BlockOrderConfig {

    private static final String TAG = "WmHornConfigUtil";

    private BlockOrderConfig() {
    }

    /**
     * 是否展示不接单挂载icon
     *
     * @return 是否展示
     */
    public static boolean isShowBlockOrder() {
        LogHelper.info(TAG, "isShowBlockOrder:key=" + ENABLE_BLOCK_ORDER_KEY);
        // An unset key reads as false, so the icon stays hidden until the setting is stored.
        return SettingManager.getInstance().getBoolean(ENABLE_BLOCK_ORDER_KEY, false);
    }

    /**
     * 外卖不接单icon是否显示key
     */
    public static final String ENABLE_BLOCK_ORDER_KEY = "enableWaiMaiBlockOrder";

}
