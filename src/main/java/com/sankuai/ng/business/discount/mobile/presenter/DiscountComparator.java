/*
 * Orders discounts by handing each comparison to CampaignPickPresenter2.compareByCampaignOrder, so
 * the sort follows that presenter method and may use its state.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;

import java.util.Comparator;

class DiscountComparator implements Comparator<IDiscount> {

    private final CampaignPickPresenter2 presenter;

    public DiscountComparator(CampaignPickPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(IDiscount d1, IDiscount d2) {
        return presenter.compareByCampaignOrder(d1, d2);
    }
}
