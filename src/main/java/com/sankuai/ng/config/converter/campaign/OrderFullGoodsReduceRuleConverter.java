/*
 * Converts an OrderFullGoodsReduceRuleTO into an SDK TimeRangeListConfig. The repeatable flag sets
 * enabled. Element rules go to ConverterUtils2.convertList with a static
 * OrderFullGoodsReduceElementRuleConverter and become TimeRangeConfig values. The goods limit goes
 * through a static CampaignGoodsLimitConverter2 with a cast to CampaignPriorityRules. Unlike its
 * sibling order rule converters, this one reads no excluded sku or combo id lists.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.TimeRangeListConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullGoodsReduceRuleTO;
import com.sankuai.ng.config.sdk.campaign.CampaignPriorityRules;

/**
 * SDK配置转换器：满减商品规则
 *
 */
final class OrderFullGoodsReduceRuleConverter implements Converter2<OrderFullGoodsReduceRuleTO, TimeRangeListConfig> {

    /**
     * Both helpers are static and shared by all instances of this class.
     */
    private static OrderFullGoodsReduceElementRuleConverter elementRuleConverter = new OrderFullGoodsReduceElementRuleConverter();
    private static CampaignGoodsLimitConverter2 goodsLimitConverter = new CampaignGoodsLimitConverter2();

    @Override
    public TimeRangeListConfig convert(OrderFullGoodsReduceRuleTO data) {
        return toSdkOrderFullGoodsReduceRule(data);
    }

    /**
     * Convert tms OrderFullGoodsReduceRuleTO to SDK OrderFullGoodsReduceRule
     *
     * @param orderFullGoodsReduceRuleTO 满减商品规则
     */
    private TimeRangeListConfig toSdkOrderFullGoodsReduceRule(OrderFullGoodsReduceRuleTO orderFullGoodsReduceRuleTO) {
        // The cast throws a ClassCastException if convertOne returns another type. A null result
        // reaches setStatusType as null.
        return new TimeRangeListConfig.Builder()
                .setEnabled(orderFullGoodsReduceRuleTO.isRepeatable())
                .setTimeRangeList(ConverterUtils2.convertList(orderFullGoodsReduceRuleTO.getElementRuleList(), elementRuleConverter))
                .setStatusType((CampaignPriorityRules) ConverterUtils2.convertOne(orderFullGoodsReduceRuleTO.getGoodsLimit(), goodsLimitConverter))
                .build();
    }

}
