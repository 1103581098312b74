/*
 * This is the upper level of a two-level conversion. Each element rule of a full-special rule
 * becomes a CampaignTierRule through GoodsFullSpecialElementRuleConverter2, which converts its own
 * goods list in turn. The results are collected into a CampaignTierList.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.Converters;
import com.sankuai.ng.config.sdk.campaign.CampaignTierList;
import com.sankuai.ng.config.sdk.campaign.CampaignTierList.CampaignTierListBuilder;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsFullSpecialRuleTO;

final class GoodsFullSpecialRuleConverter implements Converter {
    /**
     * Static and final, so the whole nested chain of converters is created once, when the class is
     * initialized, and then shared.
     */
    private static final GoodsFullSpecialElementRuleConverter2 elementRuleConverter = new GoodsFullSpecialElementRuleConverter2();

    @Override
    public Object convert(Object src) {
        return buildGoodsFullSpecialRule((GoodsFullSpecialRuleTO) src);
    }

    public final CampaignTierList buildGoodsFullSpecialRule(GoodsFullSpecialRuleTO src) {
        return new CampaignTierListBuilder()
                .setTiers(Converters.convertList(src.getElementRuleList(), elementRuleConverter)).build();
    }
}
