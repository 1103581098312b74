/*
 * Turns a special campaign into a stream of its element rules, so calcSalePrice can flatMap across
 * all campaigns and search every rule for one sku; the list comes straight from
 * getElementCampaignRuleList, and one stateless shared instance serves every stream.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;

final class CampaignRulesMapper implements Function<GoodsSpecialCampaign,Stream<GoodsSpecialCampaign.GoodsSpecialCampaignElementRule>> {

    private static final CampaignRulesMapper INSTANCE = new CampaignRulesMapper();

    private CampaignRulesMapper() {
    }

    public static Function<GoodsSpecialCampaign, Stream<GoodsSpecialCampaign.GoodsSpecialCampaignElementRule>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Stream<GoodsSpecialCampaign.GoodsSpecialCampaignElementRule> apply(GoodsSpecialCampaign goodsSpecialCampaign) {
        return Stream.of(goodsSpecialCampaign.getElementCampaignRuleList());
    }
}
