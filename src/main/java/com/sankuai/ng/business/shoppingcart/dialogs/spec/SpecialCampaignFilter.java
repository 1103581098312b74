/*
 * Keeps only GoodsSpecialCampaign instances, the first step in calcSalePrice, so the
 * CampaignCastFunction cast that follows succeeds; instanceof is false for null, so null campaigns
 * are dropped too. One stateless instance is shared.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Predicate;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;

final class SpecialCampaignFilter implements Predicate<AbstractCampaign> {

    private static final SpecialCampaignFilter INSTANCE = new SpecialCampaignFilter();

    private SpecialCampaignFilter() {
    }

    public static Predicate<AbstractCampaign> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(AbstractCampaign abstractCampaign) {
        return abstractCampaign instanceof GoodsSpecialCampaign;
    }
}
