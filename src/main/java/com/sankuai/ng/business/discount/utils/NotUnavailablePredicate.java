/*
 * Matches campaigns whose use state is anything other than UNAVAILABLE. The order-notice logic
 * uses it to decide whether an order has campaigns worth showing before falling back to expired
 * ones. It is a stateless singleton, and non-ICampaign input fails the cast.
 */
package com.sankuai.ng.business.discount.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

final class NotUnavailablePredicate implements Predicate {
    private NotUnavailablePredicate(){

    }

    private static final NotUnavailablePredicate INSTANCE = new NotUnavailablePredicate();

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object value) {
        ICampaign campaign = (ICampaign)value;
        return campaign.getState() != DiscountUseStateEnum.UNAVAILABLE;
    }
}
