/*
 * Converts an OrderDiscountRuleTO into an SDK CampaignLimitConfig. The discount rate becomes the
 * limit type. The excluded sku and combo id lists pass through ConverterUtils2.toUnmodifiableList
 * into goods ids and excluded ids. The goods limit goes to ConverterUtils2.convertOne with a
 * static CampaignGoodsLimitConverter2, and the result is cast to CampaignPriorityRules for the
 * status type.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignLimitConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderDiscountRuleTO;
import com.sankuai.ng.config.sdk.campaign.CampaignPriorityRules;

/**
 * SDK配置转换器：订单核销除外商品
 *
 */
final class OrderDiscountRuleConverter implements Converter2<OrderDiscountRuleTO, CampaignLimitConfig> {

    /**
     * The field is static, so it is shared by all instances and created once, when the class is
     * initialised.
     */
    private static CampaignGoodsLimitConverter2 goodsLimitConverter = new CampaignGoodsLimitConverter2();

    @Override
    public CampaignLimitConfig convert(OrderDiscountRuleTO data) {
        return toSdkOrderDiscountRule(data);
    }

    /**
     * Convert tms OrderDiscountRuleTO to SDK OrderDiscountRule
     *
     * @param orderDiscountRuleTO 订单核销除外商品
     */
    private CampaignLimitConfig toSdkOrderDiscountRule(OrderDiscountRuleTO orderDiscountRuleTO) {
        // The explicit cast throws a ClassCastException if convertOne returns an object that is
        // not a CampaignPriorityRules. A null result passes the cast and reaches setStatusType as
        // null.
        return new CampaignLimitConfig.Builder()
                .setLimitType(orderDiscountRuleTO.getDiscountRate())
                .setGoodsIds(ConverterUtils2.toUnmodifiableList(orderDiscountRuleTO.getExcludeSkuIdList()))
                .setExcludedIds(ConverterUtils2.toUnmodifiableList(orderDiscountRuleTO.getExcludeComboIdList()))
                .setStatusType((CampaignPriorityRules) ConverterUtils2.convertOne(orderDiscountRuleTO.getGoodsLimit(), goodsLimitConverter))
                .build();
    }

}
