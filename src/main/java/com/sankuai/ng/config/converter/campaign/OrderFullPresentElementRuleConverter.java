/*
 * Maps one OrderFullPresentElementRuleTO into an SDK LevelGoodsConfig. The threshold becomes the
 * id and the free count the level. The free sku id list passes through
 * ConverterUtils2.toUnmodifiableList to become goods ids. OrderFullFreeRuleConverter holds a
 * static instance for its element rules.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.LevelGoodsConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullPresentElementRuleTO;

/**
 * SDK配置转换器：满免商品规则
 *
 */
final class OrderFullPresentElementRuleConverter implements Converter2<OrderFullPresentElementRuleTO, LevelGoodsConfig> {

    @Override
    public LevelGoodsConfig convert(OrderFullPresentElementRuleTO data) {
        return toSdkOrderFullPresentElementRule(data);
    }

    /**
     * Convert tms OrderFullPresentElementRuleTO to SDK OrderFullPresentElementRule
     *
     * @param orderFullPresentElementRuleTO 满免商品规则
     */
    private LevelGoodsConfig toSdkOrderFullPresentElementRule (OrderFullPresentElementRuleTO orderFullPresentElementRuleTO) {
        // The plain values are copied unchanged. A null argument throws a NullPointerException at
        // the first getter.
        return new LevelGoodsConfig.Builder()
                .setId(orderFullPresentElementRuleTO.getThreshold())
                .setLevel(orderFullPresentElementRuleTO.getFreeCount())
                .setGoodsIds(ConverterUtils2.toUnmodifiableList(orderFullPresentElementRuleTO.getFreeSkuIdList()))
                .build();
    }

}
