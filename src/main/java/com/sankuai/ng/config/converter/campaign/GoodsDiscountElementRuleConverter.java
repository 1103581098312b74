/*
 * Maps one discount element rule to a CampaignTimeWindow by copying its sku id, discount rate and
 * combo id into the builder. GoodsDiscountRuleConverter applies it to each element of its rule
 * list.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.sdk.campaign.CampaignTimeWindow;
import com.sankuai.ng.config.sdk.campaign.CampaignTimeWindow.CampaignTimeWindowBuilder;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsDiscountElementRuleTO;

final class GoodsDiscountElementRuleConverter implements Converter {
    @Override
    public Object convert(Object src) {
        // A null source passes this cast and then throws NullPointerException at getSkuId.
        return buildGoodsDiscountElementRule((GoodsDiscountElementRuleTO) src);
    }

    public final CampaignTimeWindow buildGoodsDiscountElementRule(GoodsDiscountElementRuleTO src) {
        return new CampaignTimeWindowBuilder().setWindowStart(src.getSkuId())
                .setWindowDays(src.getDiscountRate()).setWindowOffset(src.getComboId()).build();
    }
}
