/*
 * Stateless shared consumer that casts each stream element to BatchSelectGoodsItem and passes it
 * to the static WaiterOrderDetailPresenter.updateSelectableItem.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class BatchSelectItemConsumer implements com.annimon.stream.function.Consumer {

    public static final BatchSelectItemConsumer INSTANCE = new BatchSelectItemConsumer();

    @Override
    public void accept(Object item) {
        WaiterOrderDetailPresenter.updateSelectableItem((BatchSelectGoodsItem) item);
    }
}
