/*
 * Builds a CampaignPlan from an Nth-item special-price rule. The same-goods flag, threshold count,
 * special price and calculation rule are copied directly. The sku and combo id lists are each
 * passed through Converters.toUnmodifiableList before reaching the builder.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.Converters;
import com.sankuai.ng.config.sdk.campaign.CampaignPlan;
import com.sankuai.ng.config.sdk.campaign.CampaignPlan.CampaignPlanBuilder;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsNthSpecialRuleTO;

final class GoodsNthSpecialRuleConverter implements Converter {
    @Override
    public Object convert(Object src) {
        // Wrong source types fail here with ClassCastException; a null source fails at
        // isSameGoodsDiscount.
        return buildGoodsNthSpecialRule((GoodsNthSpecialRuleTO) src);
    }

    public final CampaignPlan buildGoodsNthSpecialRule(GoodsNthSpecialRuleTO src) {
        return new CampaignPlanBuilder().setActive(src.isSameGoodsDiscount()).setDayCount(src.getThresholdCount())
                .setDeadline(src.getSpecialPrice()).setBranchIds(Converters.toUnmodifiableList(src.getSkuIdList()))
                .setSkuIds(Converters.toUnmodifiableList(src.getComboIdList())).setWeight(src.getCalRule()).build();
    }
}
