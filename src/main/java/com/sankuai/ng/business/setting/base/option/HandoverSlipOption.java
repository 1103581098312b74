/*
 * Handover slip printing choices keyed by RoteHandoverSlipType: print one slip, print one per
 * settlement day, or ask each time. Misses resolve to asking each time.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.RoteHandoverSlipType;

import java.util.Map;

/**
 * description: 交班单打印
 */
public class HandoverSlipOption extends BaseOption{

    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(RoteHandoverSlipType.SINGLE.getType(),"打印一张");
        map.put(RoteHandoverSlipType.MULTIPLE.getType(),"按结算日分别打印");
        map.put(RoteHandoverSlipType.CHOOSE.getType(),"每次打印交班单时询问");
    }

    @Override
    public Integer getDefaultCode() {
        return RoteHandoverSlipType.CHOOSE.getType();
    }
}
