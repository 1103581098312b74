/*
 * Adapts the static CampaignOperatePresenter2.applyGoodsSelection into an annimon stream Consumer,
 * so forEach over CartItems applies each one against the captured delegate, item list and cart
 * info. No presenter instance is held because the target method is static.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.business.discount.delegates.CampaignDelegate;
import com.sankuai.ng.business.shoppingcart.vo.CampaignCartInfo;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

import java.util.List;

class CartItemConsumer implements Consumer {
    private final CampaignDelegate discountDelegate;
    private final List items;
    private final CampaignCartInfo cartOrder;

    public CartItemConsumer(CampaignDelegate discountDelegate, List items, CampaignCartInfo cartOrder) {
        this.discountDelegate = discountDelegate;
        this.items = items;
        this.cartOrder = cartOrder;
    }

    @Override
    public void accept(Object item) {
        // An element that is not a CartItem throws ClassCastException here.
        CampaignOperatePresenter2.applyGoodsSelection(discountDelegate, items, cartOrder, (CartItem) item);
    }
}
