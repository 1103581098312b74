/*
 * Stateless shared consumer that casts each stream element to BatchSelectGoodsItem and passes it
 * to the static WaiterOrderDetailPresenter.updateServingItem.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class BatchSelectItemHandler implements com.annimon.stream.function.Consumer {

    public static final BatchSelectItemHandler INSTANCE = new BatchSelectItemHandler();

    @Override
    public void accept(Object item) {
        WaiterOrderDetailPresenter.updateServingItem((BatchSelectGoodsItem) item);
    }
}
