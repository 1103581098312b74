/*
 * Forwards each CartItem from an annimon stream to the presenter's updateSelection, together with
 * a cart map, a discount map and a boolean flag fixed at construction.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

import java.util.Map;

class CartItemMapConsumer implements Consumer {
    private final CampaignOperatePresenter2 presenter;
    private final Map cartMap;
    /**
     * Captured once, so every item in one pass gets the same flag value.
     */
    private final boolean flag;
    private final Map discountMap;

    public CartItemMapConsumer(CampaignOperatePresenter2 presenter, Map cartMap, boolean flag, Map discountMap) {
        this.presenter = presenter;
        this.cartMap = cartMap;
        this.flag = flag;
        this.discountMap = discountMap;
    }

    @Override
    public void accept(Object param) {
        presenter.updateSelection(cartMap, flag, discountMap, (CartItem) param);
    }
}
