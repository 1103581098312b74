package com.sankuai.ng.business.callnumber.config;

import android.content.SharedPreferences;

import com.sankuai.ng.business.setting.ui.util.PoiSpUtil;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderSetting;

/**
 * 叫号配置的本地缓存：以 JSON 存入当前账号的 SharedPreferences，登录时先用它顶上，再等服务端配置
 */
final class CfnLocalSettingStore {

    private static final String TAG = "CfnLocalSettingStore";
    private static final String KEY_SETTING = "cfn_call_order_setting";

    private static final CfnLocalSettingStore INSTANCE = new CfnLocalSettingStore();

    private CfnLocalSettingStore() {
    }

    static CfnLocalSettingStore getInstance() {
        return INSTANCE;
    }

    /**
     * 没有缓存或缓存无法解析时返回 null
     */
    CallOrderSetting load() {
        SharedPreferences sp = PoiSpUtil.getPoiPreferences();
        String json = sp == null ? null : sp.getString(KEY_SETTING, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GsonUtils.fromJson(json, CallOrderSetting.class);
        } catch (Exception e) {
            Logger.error(TAG, "load setting failed", e);
            return null;
        }
    }

    void save(CallOrderSetting setting) {
        SharedPreferences sp = PoiSpUtil.getPoiPreferences();
        if (sp == null || setting == null) {
            return;
        }
        sp.edit().putString(KEY_SETTING, GsonUtils.toJson(setting)).apply();
    }
}
