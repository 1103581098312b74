/*
 * Shared predicate that passes rows whose customPriced flag is set. This is how loadData picks
 * which levels to apply.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.shoppingcart.vo.ExtendedCartItemGroup;

class SelectedGoodsPredicate implements com.annimon.stream.function.Predicate {
    public static final SelectedGoodsPredicate INSTANCE = new SelectedGoodsPredicate();

    @Override
    public boolean test(Object item) {
        return CampaignLevelPresenter.isSelected((ExtendedCartItemGroup) item);
    }
}
