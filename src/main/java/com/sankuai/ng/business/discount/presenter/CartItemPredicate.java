/*
 * Stateless Predicate shared as one instance that keeps a CartItem when
 * BaseCampaignOperatePresenter.hasCount is true for it; create returns that INSTANCE.
 */
package com.sankuai.ng.business.discount.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

final class CartItemPredicate implements Predicate {
    private static final CartItemPredicate INSTANCE = new CartItemPredicate();
    private CartItemPredicate() {
    }
    public static Predicate create() {
        return INSTANCE;
    }
    @Override
    public boolean test(Object obj) {
                return BaseCampaignOperatePresenter.hasCount((CartItem) obj);

    }
}
