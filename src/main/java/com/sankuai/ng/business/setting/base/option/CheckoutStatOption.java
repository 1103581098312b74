/*
 * Three post-checkout statistic choices keyed by the public constants 1 to 3. No default is
 * overridden, so a lookup that misses resolves to null.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

/**
 * @description: 结账后统计值
 */
public class CheckoutStatOption extends BaseOption {

    public static final int AMOUNT_SETTLED = 1;
    public static final int AMOUNT_TOTAL = 2;
    public static final int PEOPLE_TOTAL = 3;

    CheckoutStatOption() {
    }

    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(AMOUNT_SETTLED,"已结金额");
        map.put(AMOUNT_TOTAL,"总额");
        map.put(PEOPLE_TOTAL,"总人数");
    }
}
