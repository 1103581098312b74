/*
 * Maps one OrderFullReduceElementRuleTO into an SDK IdRangeConfig, carrying the threshold as the
 * start id and the reduce value as the end id. No state is kept between calls.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.campaign.IdRangeConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullReduceElementRuleTO;

/**
 * SDK配置转换器：满减商品规则
 *
 */
final class OrderFullReduceElementRuleConverter implements Converter2<OrderFullReduceElementRuleTO, IdRangeConfig> {

    /**
     * The method only forwards to the private method, which builds the result in one expression.
     */
    @Override
    public IdRangeConfig convert(OrderFullReduceElementRuleTO data) {
        return toSdkOrderFullReduceElementRule(data);
    }

    /**
     * Convert tms OrderFullReduceElementRuleTO to SDK OrderFullReduceElementRule
     *
     */
    private IdRangeConfig toSdkOrderFullReduceElementRule(OrderFullReduceElementRuleTO orderFullReduceElementRuleTO) {
        // Neither value is checked or transformed. A null argument throws a NullPointerException
        // at the first getter.
        return new IdRangeConfig.Builder()
                .setStartId(orderFullReduceElementRuleTO.getThreshold())
                .setEndId(orderFullReduceElementRuleTO.getReduceValue())
                .build();
    }

}
