/*
 * Auto-checkout payment-channel options keyed by literal codes. The labels are inserted in the
 * order 1, 3, 4, 2, and getAllNames keeps that order.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

/**
 * @description: 自动结账支付渠道
 */
public class AutoCheckoutChannelOption extends BaseOption {

    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(1 , "全部渠道自动结账");
        map.put(3 , "仅小白盒/扫码枪/副屏自动结账");
        map.put(4 , "仅客单/预结单/点菜宝自动结账");
        map.put(2 , "不自动结账");
    }

    /**
     * Returns the base default of null, so an unknown code yields a null name and an unknown name
     * yields a null code.
     */
    @Override
    public Integer getDefaultCode() {
        return super.getDefaultCode();
    }
}
