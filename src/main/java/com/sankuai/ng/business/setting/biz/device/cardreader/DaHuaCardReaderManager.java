/*
 * Pushes a card reader configuration into ICReaderSdk through one eagerly created instance. The
 * configuration is stored as JSON in the default preferences under the TAG key.
 */
package com.sankuai.ng.business.setting.biz.device.cardreader;

import com.sankuai.erp.hid.bean.HIDICReaderConfig;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.erp.hid.ICReaderSdk;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.commonutils.GsonUtils;

/**
 * 大华 IC 读卡器
 *
 */
public final class DaHuaCardReaderManager {
    public static final String TAG = "DaHuaCarReaderManager";
    private static final DaHuaCardReaderManager INSTANCE = new DaHuaCardReaderManager();

    public static DaHuaCardReaderManager getInstance() {
        return INSTANCE;
    }

    private DaHuaCardReaderManager() {

    }

    public void applyConfig() {
        String config = PreferenceManager2.getInstance().getDefault().getString(TAG, "");
        HIDICReaderConfig daHuaConfig = GsonUtils.fromJson(config, HIDICReaderConfig.class);
        // A null parse result stops here, so nothing is sent to the SDK.
        if (daHuaConfig == null) {
            LogHelper.error(TAG, "达华配置缓存为空，请检查");
            return;
        }
        try {
            LogHelper.error(TAG, "**************" + daHuaConfig.toString() + "*************");
            // An HIDException from the SDK is logged and swallowed, so callers of applyConfig
            // never see a failure.
            ICReaderSdk.setConfig(daHuaConfig);
        } catch (HIDException e) {
            LogHelper.error(TAG, "设置达华配置异常，请查看", e);
        }
    }

}
