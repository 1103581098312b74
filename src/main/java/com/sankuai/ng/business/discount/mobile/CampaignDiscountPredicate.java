/*
 * Shared, stateless predicate that lets annimon Stream filtering reuse
 * CampaignDiscountHelper.isCampaignDiscount; the helper passes INSTANCE to filter.
 */
package com.sankuai.ng.business.discount.mobile;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;

class CampaignDiscountPredicate implements Predicate<IDiscount> {

    public static final CampaignDiscountPredicate INSTANCE = new CampaignDiscountPredicate();

    @Override
    public boolean test(IDiscount discount) {
        return CampaignDiscountHelper.isCampaignDiscount(discount);
    }
}
