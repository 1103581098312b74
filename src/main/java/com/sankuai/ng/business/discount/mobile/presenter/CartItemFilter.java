/*
 * Turns the presenter's isStockEnough check into an annimon stream Predicate. Filtering a stream
 * of CartItems with it keeps only those the presenter reports as having enough stock for the
 * captured cart info and delegate.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.discount.delegates.CampaignDelegate;
import com.sankuai.ng.business.shoppingcart.vo.CampaignCartInfo;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

class CartItemFilter implements Predicate {
    private final CampaignOperatePresenter2 presenter;
    private final CampaignDelegate discountDelegate;
    private final CampaignCartInfo cartOrder;

    public CartItemFilter(CampaignOperatePresenter2 presenter, CampaignDelegate discountDelegate, CampaignCartInfo cartOrder) {
        this.presenter = presenter;
        this.discountDelegate = discountDelegate;
        this.cartOrder = cartOrder;
    }

    @Override
    public boolean test(Object cartItem) {
        // Calls an instance method, so the answer comes from the presenter object passed to the
        // constructor.
        return presenter.isStockEnough(discountDelegate, cartOrder, (CartItem) cartItem);
    }
}
