/*
 * Wraps the presenter's applyPickedWeightGoods as an RxJava Consumer, so each emitted IGoods is
 * applied with a cart item, cart info and delegate fixed at construction. Because it is an
 * io.reactivex Consumer, accept may throw, and RxJava then sends the exception to the subscriber's
 * error path.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.discount.delegates.CampaignDelegate;
import com.sankuai.ng.business.shoppingcart.vo.CampaignCartInfo;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Consumer;

class CartGoodsConsumer implements Consumer {
    private final CampaignOperatePresenter2 presenter;
    private final CampaignDelegate discountDelegate;
    private final CartItem cartItem;
    private final CampaignCartInfo cartOrder;

    public CartGoodsConsumer(CampaignOperatePresenter2 presenter, CampaignDelegate discountDelegate, CartItem cartItem, CampaignCartInfo cartOrder) {
        this.presenter = presenter;
        this.discountDelegate = discountDelegate;
        this.cartItem = cartItem;
        this.cartOrder = cartOrder;
    }

    @Override
    public void accept(Object item) throws Exception {
        // An emission that is not an IGoods fails this cast with ClassCastException.
        presenter.applyPickedWeightGoods(discountDelegate, cartItem, cartOrder, (IGoods) item);
    }
}
