package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.CollectionUtils2;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;

/**
 * Stateless, so one shared instance serves every stream. It decides only from the campaign's
 * element rule list, read through CollectionUtils2.isEmpty.
 */
final class HasCampaignRulesFilter implements Predicate<GoodsSpecialCampaign> {
    private static final HasCampaignRulesFilter INSTANCE = new HasCampaignRulesFilter();

    private HasCampaignRulesFilter() {
    }

    public static Predicate<GoodsSpecialCampaign> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(GoodsSpecialCampaign campaign) {
        return CollectionUtils2.isEmpty(campaign.getElementCampaignRuleList());
    }
}
