/*
 * Stream predicate that keeps only the campaigns the presenter's static isSpecialPriceCampaign
 * accepts. Each element is cast to AbstractCampaign, so any other element type throws
 * ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.Predicate;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

/**
 * 筛选营销活动
 *
 */
class CampaignFilter implements Predicate {

    public static final CampaignFilter INSTANCE;

    static {
        INSTANCE = new CampaignFilter();
    }

    @Override
    public boolean test(Object p1) {
        return PickGoodsDialogPresenter.isSpecialPriceCampaign((AbstractCampaign)p1);
    }
}
