/*
 * Stream Predicate that keeps a CartItem only when the static
 * CampaignOperatePresenter2.hasSelectedCount returns true for it.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

class CartItemPredicate implements Predicate {
    /**
     * Holds no state, so this one shared instance can be reused by any stream.
     */
    public static final CartItemPredicate INSTANCE = new CartItemPredicate();

    public CartItemPredicate() {
    }

    @Override
    public boolean test(Object cartItem) {
        return CampaignOperatePresenter2.hasSelectedCount((CartItem) cartItem);
    }
}
