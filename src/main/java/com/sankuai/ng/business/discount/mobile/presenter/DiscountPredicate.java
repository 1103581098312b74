/*
 * Stream filter that keeps a discount only when CampaignPickPresenter2.isCampaign accepts it; the
 * shared INSTANCE is stateless and can be reused.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;

class DiscountPredicate implements Predicate<IDiscount> {

    public static final DiscountPredicate INSTANCE = new DiscountPredicate();

    public DiscountPredicate() {
    }

    @Override
    public boolean test(IDiscount discount) {
        return CampaignPickPresenter2.isCampaign(discount);
    }
}
