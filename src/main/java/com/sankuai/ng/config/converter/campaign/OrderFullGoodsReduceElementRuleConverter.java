/*
 * Maps one OrderFullGoodsReduceElementRuleTO into an SDK TimeRangeConfig. The threshold goes into
 * the start-time slot and the reduce value into the end-time slot. The reduce sku id list passes
 * through ConverterUtils2.toUnmodifiableList into goods ids. OrderFullGoodsReduceRuleConverter
 * holds a static instance for its element rules.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.TimeRangeConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullGoodsReduceElementRuleTO;

/**
 * SDK配置转换器：满减商品二级阶梯规则
 *
 */
final class OrderFullGoodsReduceElementRuleConverter implements Converter2<OrderFullGoodsReduceElementRuleTO, TimeRangeConfig> {

    @Override
    public TimeRangeConfig convert(OrderFullGoodsReduceElementRuleTO data) {
        return toSdkOrderFullGoodsReduceElementRule(data);
    }

    /**
     * Convert tms OrderFullGoodsReduceElementRuleTO to SDK OrderFullGoodsReduceElementRule
     *
     * @param orderFullGoodsReduceElementRuleTO 满减商品二级阶梯规则
     */
    private TimeRangeConfig toSdkOrderFullGoodsReduceElementRule(OrderFullGoodsReduceElementRuleTO orderFullGoodsReduceElementRuleTO) {
        // Only the id list goes through ConverterUtils2, and the two plain values are copied
        // unchanged. A null argument throws a NullPointerException at the first getter.
        return new TimeRangeConfig.Builder()
                .setStartTime(orderFullGoodsReduceElementRuleTO.getThreshold())
                .setEndTime(orderFullGoodsReduceElementRuleTO.getReduceValue())
                .setGoodsIds(ConverterUtils2.toUnmodifiableList(orderFullGoodsReduceElementRuleTO.getReduceSkuIdList()))
                .build();
    }

}
