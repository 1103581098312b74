package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;

/**
 * Stateless, so one shared instance serves every stream. It decides only from the campaign's
 * element rule list, read through CollectionUtils.isEmpty.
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
        return CollectionUtils.isEmpty(campaign.getElementCampaignRuleList());
    }
}
