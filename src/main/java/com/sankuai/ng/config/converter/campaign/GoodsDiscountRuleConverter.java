/*
 * Converts a goods discount rule into a CampaignTimeWindowList. Its windows come from mapping
 * every element rule through GoodsDiscountElementRuleConverter with Converters.convertList.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.Converters;
import com.sankuai.ng.config.sdk.campaign.CampaignTimeWindowList;
import com.sankuai.ng.config.sdk.campaign.CampaignTimeWindowList.CampaignTimeWindowListBuilder;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsDiscountRuleTO;

final class GoodsDiscountRuleConverter implements Converter {
    /**
     * Static shared instance; convertList passes each element of getElementRuleList to it in turn.
     */
    private static final GoodsDiscountElementRuleConverter elementRuleConverter = new GoodsDiscountElementRuleConverter();

    @Override
    public Object convert(Object src) {
        // The cast fails with ClassCastException for any source that is not a GoodsDiscountRuleTO.
        return buildGoodsDiscountRule((GoodsDiscountRuleTO) src);
    }

    public final CampaignTimeWindowList buildGoodsDiscountRule(GoodsDiscountRuleTO src) {
        return new CampaignTimeWindowListBuilder()
                .setWindows(Converters.convertList(src.getElementRuleList(), elementRuleConverter)).build();
    }
}
