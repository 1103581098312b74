/*
 * annimon Stream Predicate that keeps a campaign when BaseCampaignOperatePresenter.isSameCampaign
 * returns true for it with the captured presenter. Each create call makes a new instance.
 */
package com.sankuai.ng.business.discount.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

final class CampaignMatchPredicate implements Predicate {
    private final BaseCampaignOperatePresenter presenter;

    private CampaignMatchPredicate(BaseCampaignOperatePresenter baseCampaignOperatePresenter) {
        this.presenter = baseCampaignOperatePresenter;
    }
    public static Predicate create(BaseCampaignOperatePresenter baseCampaignOperatePresenter) {
        return new CampaignMatchPredicate(baseCampaignOperatePresenter);
    }
    @Override
    public boolean test(Object obj) {
        // Elements must be ICampaign, or the cast throws ClassCastException.
        return BaseCampaignOperatePresenter.isSameCampaign(this.presenter, (ICampaign) obj);
    }
}
