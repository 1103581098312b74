/*
 * Stream predicate that keeps an element only when the presenter's hasCampaign returns true for
 * it. Each element must be a Long sku id.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.Predicate;

/**
 * 按skuId做筛选过滤，true的话保留下来，false的话过滤掉
 *
 */
class LongIdFilter implements Predicate {
    private final PickGoodsDialogPresenter presenter;

    public LongIdFilter(PickGoodsDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object skuId) {
        return presenter.hasCampaign((Long) skuId);
    }
}
