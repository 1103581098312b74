/*
 * Copies the driver setting for a chosen scale from the app settings into ConfigCenter, and does
 * so only when the platform is not Android. The scale's weight type picks one of two keys, and the
 * value stored under that key is written to ConfigCenter under the same key. A null scale, any
 * other weight type, or an empty stored value leaves ConfigCenter unchanged.
 */
package com.sankuai.ng.business.setting.biz.device.scale.core;

import com.sankuai.erp.device.serial.weight.WeightTypeEnum;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.business.setting.biz.device.scale.SettingEScale;
import com.sankuai.ng.business.setting.util.PlatformUtil;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.peripheral.config.ConfigCenter;

/**
 * 描述：设置电子秤相关配置中心key
 *
 */
public final class EScaleConfigUpdater {

    private static final String TAG = "EScaleConfigHelper";
    /**
     * Same key string as the one carried by every EScaleConfig constant.
     */
    private static final String OS2X_DRIVER_KEY = "scale.aclas.os2x.driver";
    private static final String LONGFLY_DRIVER_KEY = "scale.longfly.driver";

    public EScaleConfigUpdater() {}

    /**
     * 设置相关厂商驱动
     *
     * @param scale 秤
     */
    public void updateConfigCenter(SettingEScale scale) {
        Logger.info(TAG, "start updateConfigCenter");
        if (PlatformUtil.isAndroid()) {
            Logger.info(TAG, "Platform is Android()");
            return;
        }
        if (scale == null) {
            return;
        }
        // Stays null for every weight type except the two below, and a null key ends the method at
        // the emptiness check.
        String key = null;
        if (WeightTypeEnum.LF_ACS15C2 == scale.weightType) {
            // 龙飞类型处理
            key = LONGFLY_DRIVER_KEY;
        } else if (WeightTypeEnum.DINGJIAN_OS2CX == scale.weightType) {
            // 顶尖类型
            key = OS2X_DRIVER_KEY;
        }

        Logger.info(TAG, "key值为：" + key);
        if (StringUtils.isEmpty(key)) {
            return;
        }
        // Passing null as the default means an unset setting yields null, so the method returns
        // without writing anything.
        String value = SettingManager.getInstance().getString(key, (String) null);
        Logger.info(TAG, "SettingManager获取的值为：" + value);
        if (StringUtils.isEmpty(value)) {
            return;
        }
        ConfigCenter.setConfig(key, value);
    }

}
