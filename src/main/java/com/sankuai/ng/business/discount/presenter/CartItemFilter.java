/*
 * Predicate that keeps a CartItem when BaseCampaignOperatePresenter.checkCartItemStock returns
 * true for it with the captured presenter. Elements of any other type throw ClassCastException at
 * the cast.
 */
package com.sankuai.ng.business.discount.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

final class CartItemFilter implements Predicate {
    private final BaseCampaignOperatePresenter presenter;

    private CartItemFilter(BaseCampaignOperatePresenter baseCampaignOperatePresenter) {
        this.presenter = baseCampaignOperatePresenter;
    }
    public static Predicate create(BaseCampaignOperatePresenter baseCampaignOperatePresenter) {
        return new CartItemFilter(baseCampaignOperatePresenter);
    }
    @Override
    public boolean test(Object obj) {
        return BaseCampaignOperatePresenter.checkCartItemStock(this.presenter, (CartItem) obj);
    }
}
