/*
 * Sellable time choices: all day (1) or outside sales periods (2). Failed lookups resolve to code
 * 2.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

/**
 * @description: 可售时间 全天可售、非销售时段可售（默认）
 */
public class SellableTimeOption extends BaseOption {
    public static final int SELL_ALL_DAY = 1;
    public static final int SELL_OFF_PEAK = 2;

    SellableTimeOption() {
    }

    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(SELL_ALL_DAY, "全天可售");
        map.put(SELL_OFF_PEAK, "非销售时段可售");
    }

    @Override
    public Integer getDefaultCode() {
        return SELL_OFF_PEAK;
    }
}
