/*
 * Builds one CampaignTierRule: the threshold becomes the tier level, and each goods entry is
 * converted into a tier entry by GoodsSpecialElementRuleConverter. GoodsFullSpecialRuleConverter
 * calls this for every element of its rule list, so it yields one tier per threshold element.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.Converters;
import com.sankuai.ng.config.sdk.campaign.CampaignTierRule;
import com.sankuai.ng.config.sdk.campaign.CampaignTierRule.CampaignTierRuleBuilder;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsFullSpecialElementRuleTO;

final class GoodsFullSpecialElementRuleConverter2 implements Converter {
    /**
     * Static and final, so all instances share one goods-entry converter.
     */
    private static final GoodsSpecialElementRuleConverter goodsConverter = new GoodsSpecialElementRuleConverter();

    @Override
    public Object convert(Object src) {
        // A non-matching source type throws ClassCastException; null fails later, at getThreshold.
        return buildGoodsFullSpecialElementRule((GoodsFullSpecialElementRuleTO) src);
    }

    public final CampaignTierRule buildGoodsFullSpecialElementRule(GoodsFullSpecialElementRuleTO src) {
        return new CampaignTierRuleBuilder().setTierLevel(src.getThreshold())
                .setTierEntries(Converters.convertList(src.getGoodsList(), goodsConverter)).build();
    }
}
