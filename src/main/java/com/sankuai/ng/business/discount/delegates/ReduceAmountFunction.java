/*
 * Maps a CampaignLevel to its reduce money multiplied by the delegate's campaign discount count;
 * getItemsDescription takes the maximum of these values.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;

final class ReduceAmountFunction implements ToLongFunction {

    private final FullReductionOptionalDishDelegate delegate;

    private ReduceAmountFunction(FullReductionOptionalDishDelegate delegate) {
        this.delegate = delegate;
    }

    public static ToLongFunction of(FullReductionOptionalDishDelegate delegate) {
        return new ReduceAmountFunction(delegate);
    }

    @Override
    public long applyAsLong(Object value) {
        CampaignLevel level = (CampaignLevel) value;
        // Example: levels reducing 500 and 1000 with a discount count of 2 give 1000 and 2000, so
        // the description shows 2000.
        return level.getReduceMoney() * delegate.campaign.getDiscountCount();
    }
}
