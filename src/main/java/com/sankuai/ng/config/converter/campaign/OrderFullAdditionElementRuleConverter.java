/*
 * Maps one OrderFullAdditionElementRuleTO into an SDK LevelIdConfig. The threshold becomes the
 * primary id, the additional price the secondary id and the additional count the level. The
 * additional sku id list passes through ConverterUtils2.toUnmodifiableList to become the id list.
 * OrderFullAdditionRuleConverter holds a static instance for its element rules.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.LevelIdConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullAdditionElementRuleTO;

/**
 * SDK配置转换器：满赠商品规则
 *
 */
final class OrderFullAdditionElementRuleConverter implements Converter2<OrderFullAdditionElementRuleTO, LevelIdConfig> {

    @Override
    public LevelIdConfig convert(OrderFullAdditionElementRuleTO data) {
        return toSdkOrderFullAdditionElementRule(data);
    }

    /**
     * Convert tms OrderFullAdditionElementRuleTO to SDK OrderFullAdditionElementRule
     *
     * @param orderFullAdditionElementRuleTO 满赠商品规则
     */
    private LevelIdConfig toSdkOrderFullAdditionElementRule (OrderFullAdditionElementRuleTO orderFullAdditionElementRuleTO) {
        // Only the sku id list goes through ConverterUtils2; the three plain values pass
        // unchanged. A null argument throws a NullPointerException at the first getter.
        return new LevelIdConfig.Builder()
                .setPrimaryId(orderFullAdditionElementRuleTO.getThreshold())
                .setSecondaryId(orderFullAdditionElementRuleTO.getAdditionalPrice())
                .setLevel(orderFullAdditionElementRuleTO.getAdditionalCount())
                .setIdList(ConverterUtils2.toUnmodifiableList(orderFullAdditionElementRuleTO.getAdditionalSkuIdList()))
                .build();
    }

}
