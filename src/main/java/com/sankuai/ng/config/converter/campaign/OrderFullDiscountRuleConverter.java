/*
 * Converts an OrderFullDiscountRuleTO into an SDK QuotaListConfig. Element rules go to
 * ConverterUtils2.convertList with a static OrderFullDiscountElementRuleConverter and become
 * QuotaConfig tiers. The excluded sku and combo id lists pass through
 * ConverterUtils2.toUnmodifiableList into goods ids and excluded ids. The goods limit goes through
 * a static CampaignGoodsLimitConverter2 and a cast to CampaignPriorityRules. Unlike the
 * full-addition and full-free converters, this one reads no repeatable flag.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.QuotaListConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullDiscountRuleTO;
import com.sankuai.ng.config.sdk.campaign.CampaignPriorityRules;

/**
 * SDK配置转换器：满折商品规则
 *
 */
final class OrderFullDiscountRuleConverter implements Converter2<OrderFullDiscountRuleTO, QuotaListConfig> {

    /**
     * These static helpers are shared across all instances, and each is created once when the
     * class initialises.
     */
    private static OrderFullDiscountElementRuleConverter elementRuleConverter = new OrderFullDiscountElementRuleConverter();
    private static CampaignGoodsLimitConverter2 goodsLimitConverter = new CampaignGoodsLimitConverter2();

    /**
     * The method adds nothing of its own and forwards the argument to the private builder method.
     */
    @Override
    public QuotaListConfig convert(OrderFullDiscountRuleTO data) {
        return toSdkOrderFullDiscountRule(data);
    }

    /**
     * Convert tms OrderFullDiscountRuleTO to SDK OrderFullDiscountRule
     *
     * @param orderFullDiscountRuleTO 满折商品规则
     */
    private QuotaListConfig toSdkOrderFullDiscountRule(OrderFullDiscountRuleTO orderFullDiscountRuleTO) {
        // The cast throws a ClassCastException when convertOne returns anything other than a
        // CampaignPriorityRules. A null result passes the cast unchanged.
        return new QuotaListConfig.Builder()
                .setQuotaList(ConverterUtils2.convertList(orderFullDiscountRuleTO.getElementRuleList(), elementRuleConverter))
                .setGoodsIds(ConverterUtils2.toUnmodifiableList(orderFullDiscountRuleTO.getExcludeSkuIdList()))
                .setExcludedIds(ConverterUtils2.toUnmodifiableList(orderFullDiscountRuleTO.getExcludeComboIdList()))
                .setStatusType((CampaignPriorityRules) ConverterUtils2.convertOne(orderFullDiscountRuleTO.getGoodsLimit(), goodsLimitConverter))
                .build();
    }

}
