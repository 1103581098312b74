/*
 * Wraps the presenter's isCampaignValid check as a stream Predicate, so lists of campaign cart
 * entries can be filtered with it; each test delegates to the presenter given at construction.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CampaignCartInfo;

class CampaignLevelPredicate implements Predicate<CampaignCartInfo> {
    private final CampaignOperatePresenter2 presenter;

    public CampaignLevelPredicate(CampaignOperatePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(CampaignCartInfo data) {
        return presenter.isCampaignValid(data);
    }
}
