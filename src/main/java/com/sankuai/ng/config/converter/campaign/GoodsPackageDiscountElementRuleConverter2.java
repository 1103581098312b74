/*
 * Maps a package discount element rule to a CampaignBounds, putting its threshold in the lower
 * bound and its discount rate in the upper bound.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.sdk.campaign.CampaignBounds;
import com.sankuai.ng.config.sdk.campaign.CampaignBounds.CampaignBoundsBuilder;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageDiscountElementRuleTO;

final class GoodsPackageDiscountElementRuleConverter2 implements Converter {
    @Override
    public Object convert(Object src) {
        // The cast rejects any other type with ClassCastException; null fails at getThreshold.
        return buildGoodsPackageDiscountElementRule((GoodsPackageDiscountElementRuleTO) src);
    }

    public final CampaignBounds buildGoodsPackageDiscountElementRule(GoodsPackageDiscountElementRuleTO src) {
        return new CampaignBoundsBuilder().setLower(src.getThreshold()).setUpper(src.getDiscountRate()).build();
    }
}
