/*
 * Turns a buy-free rule transfer object into a CampaignDiscountRule with one builder chain. The
 * threshold count, free count and buy-free type are copied as they are, and the sku, free-sku and
 * combo id lists each pass through Converters.toUnmodifiableList. convert is the untyped entry
 * point: it casts its argument and delegates to buildGoodsBuyFreeRule.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.Converters;
import com.sankuai.ng.config.sdk.campaign.CampaignDiscountRule;
import com.sankuai.ng.config.sdk.campaign.CampaignDiscountRule.CampaignDiscountRuleBuilder;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuyFreeRuleTO;

final class GoodsBuyFreeRuleConverter implements Converter {
    @Override
    public Object convert(Object src) {
        // Any other argument type throws ClassCastException here. A null argument passes the cast
        // and then fails with NullPointerException at the first getter.
        return buildGoodsBuyFreeRule((GoodsBuyFreeRuleTO) src);
    }

    public final CampaignDiscountRule buildGoodsBuyFreeRule(GoodsBuyFreeRuleTO src) {
        return new CampaignDiscountRuleBuilder().setMinQuantity(src.getThresholdCount())
                .setProductIds(Converters.toUnmodifiableList(src.getSkuIdList()))
                .setMaxQuantity(src.getFreeCount()).setSkuIds(Converters.toUnmodifiableList(src.getFreeSkuIdList()))
                .setCategoryIds(Converters.toUnmodifiableList(src.getComboIdList()))
                .setPriority(src.getGoodsBuyFreeType()).build();
    }
}
