/*
 * Stream Predicate that keeps campaigns whose id matches the campaign the given presenter was
 * opened for, by delegating to isSameCampaign; used to find that campaign again in an updated
 * order.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

class CampaignMatchPredicate implements Predicate<ICampaign> {
    private final CampaignOperatePresenter presenter;

    public CampaignMatchPredicate(CampaignOperatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(ICampaign data) {
        return presenter.isSameCampaign(data);
    }
}
