/*
 * Copies an Nth-item discount rule into a CampaignRule2. The same-goods flag, threshold count,
 * discount rate and calculation rule go straight across. The sku and combo id lists go through
 * Converters.toUnmodifiableList.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.Converters;
import com.sankuai.ng.config.sdk.campaign.CampaignRule2;
import com.sankuai.ng.config.sdk.campaign.CampaignRule2.CampaignRuleBuilder;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsNthDiscountRuleTO;

final class GoodsNthDiscountRuleConverter implements Converter {
    @Override
    public Object convert(Object src) {
        return buildGoodsNthDiscountRule((GoodsNthDiscountRuleTO) src);
    }

    public final CampaignRule2 buildGoodsNthDiscountRule(GoodsNthDiscountRuleTO src) {
        // Each getter is read once, in builder order, so a null source throws NullPointerException
        // at isSameGoodsDiscount before anything is built.
        return new CampaignRuleBuilder().setEnabled(src.isSameGoodsDiscount()).setMinCount(src.getThresholdCount())
                .setMaxCount(src.getDiscountRate()).setIncludedIds(Converters.toUnmodifiableList(src.getSkuIdList()))
                .setExcludedIds(Converters.toUnmodifiableList(src.getComboIdList())).setPriority(src.getCalRule())
                .build();
    }
}
