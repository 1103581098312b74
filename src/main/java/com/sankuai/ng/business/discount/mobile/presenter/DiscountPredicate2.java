/*
 * Stateless stream Predicate that keeps an IDiscount only when CampaignPickPresenter2.isCampaign
 * returns true for it; the single INSTANCE can be reused.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;

class DiscountPredicate2 implements Predicate {
    public static final DiscountPredicate2 INSTANCE = new DiscountPredicate2();

    public DiscountPredicate2() {
    }

    @Override
    public boolean test(Object discount) {
        return CampaignPickPresenter2.isCampaign((IDiscount) discount);
    }
}
