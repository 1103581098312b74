/*
 * Converts a side group's sale setting into a GoodsSideRule. Three integer flags become booleans,
 * and the group id and counts are copied unchanged.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsSideRule;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideGroupSaleSettingV1TO;

/**
 * 加料分组销售设置
 * converter
 */
final class PosSideGroupSaleSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosSideGroupSaleSettingV1TO) inputText);
    }

    public final GoodsSideRule toConfig(PosSideGroupSaleSettingV1TO to) {
        // The required, upper-limit and repeat-choice flags are each true only at exactly 1. For
        // example, required 1, required count 1, upper limit 0 and upper count 5 give required
        // true, min 1, no limit and limit count 5.
        return new GoodsSideRule.Builder2()
                .setSideId(to.getGroupId())
                .setSideRequired(to.getSideRequired() == 1)
                .setMinCount(to.getRequiredCount())
                .setUpperLimit(to.getUpperLimit() == 1)
                .setUpperLimitCount(to.getUpperCount())
                .setRepeatChoice(to.getRepeatChoice() == 1)
                .build();
    }
}
