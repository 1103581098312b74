/*
 * Maps a matched element rule to its special price, the last map in calcSalePrice before findFirst
 * picks the first one; one stateless shared instance serves every stream.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Function;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;

final class SpecialPriceMapper implements Function<GoodsSpecialCampaign.GoodsSpecialCampaignElementRule,Long> {

    private static final SpecialPriceMapper INSTANCE = new SpecialPriceMapper();

    private SpecialPriceMapper() {
    }

    public static Function<GoodsSpecialCampaign.GoodsSpecialCampaignElementRule, Long> getInstance(){
        return INSTANCE;
    }

    @Override
    public Long apply(GoodsSpecialCampaign.GoodsSpecialCampaignElementRule rule) {
        return rule.getSpecialPrice();
    }
}
