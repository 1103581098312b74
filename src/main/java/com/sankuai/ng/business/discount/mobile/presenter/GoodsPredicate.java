/*
 * Stream Predicate that keeps an IGoods only when CampaignOperatePresenter2.isSameSku returns true
 * against the CartItem captured at construction.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsPredicate implements Predicate {
    private final CartItem cartItem;

    public GoodsPredicate(CartItem cartItem) {
        this.cartItem = cartItem;
    }

    @Override
    public boolean test(Object goods) {
        return CampaignOperatePresenter2.isSameSku(cartItem, (IGoods) goods);
    }
}
