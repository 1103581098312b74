/*
 * Converts a cooking-method group's sale setting into a GoodsMethodLimit. Its two integer flags
 * become booleans, and the group id and counts are copied unchanged.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsMethodLimit;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodGroupSaleSettingV1TO;

/**
 * 做法分组销售设置
 * converter
 */
final class PosMethodGroupSaleSettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosMethodGroupSaleSettingV1TO) inputText);
    }

    public final GoodsMethodLimit toConfig(PosMethodGroupSaleSettingV1TO to) {
        // Each flag is true only when it equals 1. For example, method required 1, required count
        // 2, upper limit 1 and upper count 3 give required true, sortOrder 2, limit true and
        // limitCount 3.
        return new GoodsMethodLimit.Builder2()
                .setGoodsId(to.getGroupId())
                .setMethodRequired(to.getMethodRequired() == 1)
                .setSortOrder(to.getRequiredCount())
                .setUpperLimit(to.getUpperLimit() == 1)
                .setLimitCount(to.getUpperCount())
                .build();
    }
}
