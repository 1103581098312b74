/*
 * Option list for how long after checkout an anti-checkout is still allowed. It fills four
 * AntiCheckoutType codes with their display labels, and any code or name that misses resolves to
 * the 24-hour limit.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.AntiCheckoutType;

import java.util.Map;

/**
 * @description: 结账后允许反结账时限
 */

public class AntiCheckoutOption extends BaseOption {
    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(AntiCheckoutType.DISABLE_AFTER_24_H_IN_CHECKOUT.getType(), "结账24小时后不允许反结账");
        map.put(AntiCheckoutType.DISABLE_SEVEN_DAY_CHECKOUT.getType(), "结账7天后不允许反结账");
        map.put(AntiCheckoutType.ENABLE_AFTER_ROTA.getType(), "交班后不允许反结账");
        map.put(AntiCheckoutType.DISABLE_AFTER_CROSS_DAY_IN_CHECKOUT.getType(), "跨营业日不允许反结账");
    }

    /**
     * BaseOption.toName and toCode use this code whenever their lookup misses.
     */
    @Override
    public Integer getDefaultCode() {
        return AntiCheckoutType.DISABLE_AFTER_24_H_IN_CHECKOUT.getType();
    }
}
