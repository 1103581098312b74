/*
 * Stream API consumer that runs the static applyPresentState for each BatchSelectGoodsItem with
 * the discount check service and Order captured at construction. Every item in one pass is
 * therefore judged against the same Order object, and a new consumer is needed for a different
 * order.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class PresentStateConsumer implements com.annimon.stream.function.Consumer {
    private final IDiscountCheckService arg$checkService;
    private final Order arg$order;

    public PresentStateConsumer(IDiscountCheckService checkService, Order order) {
        this.arg$checkService = checkService;
        this.arg$order = order;
    }

    @Override
    public void accept(Object value) {
        ShoppingCartOpsPresenter.applyPresentState(this.arg$checkService, this.arg$order, (BatchSelectGoodsItem) value);
    }
}
