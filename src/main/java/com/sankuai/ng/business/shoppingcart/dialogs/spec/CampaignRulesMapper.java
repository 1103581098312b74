package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.p;
import com.annimon.stream.function.q;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;

/**
 * Flattens each special campaign into its element rules, so later steps match and price individual
 * rules across all campaigns, in campaign order.
 */
final class CampaignRulesMapper implements q<GoodsSpecialCampaign,p<GoodsSpecialCampaign.GoodsSpecialCampaignElementRule>> {

    private static final CampaignRulesMapper INSTANCE = new CampaignRulesMapper();

    private CampaignRulesMapper() {
    }

    public static q<GoodsSpecialCampaign, p<GoodsSpecialCampaign.GoodsSpecialCampaignElementRule>> getInstance() {
        return INSTANCE;
    }

    @Override
    public p<GoodsSpecialCampaign.GoodsSpecialCampaignElementRule> apply(GoodsSpecialCampaign goodsSpecialCampaign) {
        return p.a(goodsSpecialCampaign.getElementCampaignRuleList());
    }
}
