/*
 * Converts an OrderFullAdditionRuleTO into an SDK CampaignRuleConfig. Element rules go to
 * ConverterUtils2.convertList with a static OrderFullAdditionElementRuleConverter, and the
 * repeatable flag sets enabled. The excluded sku and combo ids pass through
 * ConverterUtils2.toUnmodifiableList. The goods limit goes through ConverterUtils2.convertOne with
 * a static CampaignGoodsLimitConverter2 and is then cast to CampaignPriorityRules. The
 * full-discount, full-free and full-goods-reduce converters follow the same shape.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignRuleConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullAdditionRuleTO;
import com.sankuai.ng.config.sdk.campaign.CampaignPriorityRules;

/**
 * SDK配置转换器：满赠商品规则
 *
 */
final class OrderFullAdditionRuleConverter implements Converter2<OrderFullAdditionRuleTO, CampaignRuleConfig> {

    /**
     * Both helpers are static, so every instance of this class shares them. The element converter
     * class has no fields.
     */
    private static OrderFullAdditionElementRuleConverter elementRuleConverter = new OrderFullAdditionElementRuleConverter();
    private static CampaignGoodsLimitConverter2 goodsLimitConverter = new CampaignGoodsLimitConverter2();

    @Override
    public CampaignRuleConfig convert(OrderFullAdditionRuleTO data) {
        return toSdkOrderFullAdditionRule(data);
    }

    /**
     * Convert tms OrderFullAdditionRuleTO to SDK OrderFullAdditionRule
     *
     * @param orderFullAdditionRuleTO 满赠商品规则
     */
    private CampaignRuleConfig toSdkOrderFullAdditionRule(OrderFullAdditionRuleTO orderFullAdditionRuleTO) {
        // The cast to CampaignPriorityRules throws a ClassCastException at runtime when convertOne
        // yields any other type. A null result passes through as null.
        return new CampaignRuleConfig.Builder()
                .setEnabled(orderFullAdditionRuleTO.isRepeatable())
                .setRuleList(ConverterUtils2.convertList(orderFullAdditionRuleTO.getElementRuleList(), elementRuleConverter))
                .setGoodsIds(ConverterUtils2.toUnmodifiableList(orderFullAdditionRuleTO.getExcludeSkuIdList()))
                .setExcludedIds(ConverterUtils2.toUnmodifiableList(orderFullAdditionRuleTO.getExcludeComboIdList()))
                .setStatusType((CampaignPriorityRules) ConverterUtils2.convertOne(orderFullAdditionRuleTO.getGoodsLimit(), goodsLimitConverter))
                .build();
    }

}
