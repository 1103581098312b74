/*
 * Converts an OrderFullFreeRuleTO into an SDK FlaggedRuleConfig. Element rules go to
 * ConverterUtils2.convertList with a static OrderFullPresentElementRuleConverter and become
 * LevelGoodsConfig values. The repeatable flag sets enabled, and the excluded sku and combo ids
 * pass through ConverterUtils2.toUnmodifiableList. The goods limit goes through a static
 * CampaignGoodsLimitConverter2 and is cast to CampaignPriorityRules.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.FlaggedRuleConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullFreeRuleTO;
import com.sankuai.ng.config.sdk.campaign.CampaignPriorityRules;

/**
 * SDK配置转换器：满免商品规则
 *
 */
final class OrderFullFreeRuleConverter implements Converter2<OrderFullFreeRuleTO, FlaggedRuleConfig> {

    /**
     * The element converter is the present-rule converter rather than a free-specific one. Both
     * helpers are static and shared by every instance.
     */
    private static OrderFullPresentElementRuleConverter elementRuleConverter = new OrderFullPresentElementRuleConverter();
    private static CampaignGoodsLimitConverter2 goodsLimitConverter = new CampaignGoodsLimitConverter2();

    @Override
    public FlaggedRuleConfig convert(OrderFullFreeRuleTO data) {
        return toSdkOrderFullFreeRule(data);
    }

    /**
     * Convert tms OrderFullFreeRuleTO to SDK OrderFullFreeRule
     *
     * @param orderFullFreeRuleTO 满免商品规则
     */
    private FlaggedRuleConfig toSdkOrderFullFreeRule(OrderFullFreeRuleTO orderFullFreeRuleTO) {
        // As in the other order rule converters, a result from convertOne that is not a
        // CampaignPriorityRules makes the cast throw a ClassCastException, while null passes
        // through.
        return new FlaggedRuleConfig.Builder()
                .setEnabled(orderFullFreeRuleTO.isRepeatable())
                .setRuleList(ConverterUtils2.convertList(orderFullFreeRuleTO.getElementRuleList(), elementRuleConverter))
                .setGoodsIds(ConverterUtils2.toUnmodifiableList(orderFullFreeRuleTO.getExcludeSkuIdList()))
                .setExcludedIds(ConverterUtils2.toUnmodifiableList(orderFullFreeRuleTO.getExcludeComboIdList()))
                .setStatusType((CampaignPriorityRules) ConverterUtils2.convertOne(orderFullFreeRuleTO.getGoodsLimit(), goodsLimitConverter))
                .build();
    }

}
