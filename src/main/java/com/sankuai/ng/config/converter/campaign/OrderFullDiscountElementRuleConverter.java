/*
 * Maps one OrderFullDiscountElementRuleTO into an SDK QuotaConfig, placing the threshold in the
 * start-time slot and the discount rate in the quota slot. OrderFullDiscountRuleConverter holds a
 * static instance for its element rules.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.campaign.QuotaConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullDiscountElementRuleTO;

/**
 * SDK配置转换器：满折商品规则
 *
 */
final class OrderFullDiscountElementRuleConverter implements Converter2<OrderFullDiscountElementRuleTO, QuotaConfig> {

    @Override
    public QuotaConfig convert(OrderFullDiscountElementRuleTO data) {
        return toSdkOrderFullDiscountElementRule(data);
    }

    /**
     * Convert tms OrderFullDiscountElementRuleTO to SDK OrderFullDiscountElementRule
     *
     * @param orderFullDiscountElementRuleTO 满折商品规则
     */
    private QuotaConfig toSdkOrderFullDiscountElementRule(OrderFullDiscountElementRuleTO orderFullDiscountElementRuleTO) {
        // Both values are copied unchanged. A null argument throws a NullPointerException at the
        // first getter.
        return new QuotaConfig.Builder()
                .setStartTime(orderFullDiscountElementRuleTO.getThreshold())
                .setQuota(orderFullDiscountElementRuleTO.getDiscountRate())
                .build();
    }

}
