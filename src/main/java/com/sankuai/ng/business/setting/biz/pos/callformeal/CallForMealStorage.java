/*
 * Keeps one CallForMealConfig per store in a single preference file through PreferenceStorageBase.
 * save and load rebuild the key from the current store id on every call, so a store change
 * switches which entry they touch.
 */
package com.sankuai.ng.business.setting.biz.pos.callformeal;

import com.sankuai.ng.business.setting.base.storage.PreferenceStorageBase;
import com.sankuai.ng.business.setting.common.interfaces.callformeal.CallForMealConfig;
import com.sankuai.ng.business.setting.common.interfaces.callformeal.PosKdsConfig;
import com.sankuai.ng.common.info.UserCenter2;

/**
 * 叫号取餐配置存储，未保存过配置时返回默认配置
 *
 */
public final class CallForMealStorage extends PreferenceStorageBase {

    /**
     * 叫号取餐存储文件名
     */
    private static final String CALL_FOR_MEAL_FILE = "file_setting_call_for_meal";

    /**
     * 叫号取餐配置 key
     */
    private String configKey() {
        // The prefix literally contains " + ", so store id 123 gives the key
        // "key_setting_call_for_meal + 123".
        return "key_setting_call_for_meal + " + UserCenter2.getInstance().getPoiId();
    }

    public void save(CallForMealConfig config) {
        putValue(config, CALL_FOR_MEAL_FILE, configKey());
    }

    public CallForMealConfig load() {
        CallForMealConfig config = getValue(CALL_FOR_MEAL_FILE, configKey(), CallForMealConfig.class);
        return config == null ? defaultConfig() : config;
    }

    /**
     * Builds a new object on each call: enabled, period H3, count 2, place QU_CAN_KOU and an empty
     * PosKdsConfig.
     */
    private CallForMealConfig defaultConfig() {
        CallForMealConfig config = new CallForMealConfig();
        config.setEnabled(true);
        config.setPeriod(CallForMealConfig.Period.H3);
        config.setCount(2);
        config.setPlace(CallForMealConfig.Place.QU_CAN_KOU);
        config.setKdsConfig(new PosKdsConfig());
        return config;
    }

}
