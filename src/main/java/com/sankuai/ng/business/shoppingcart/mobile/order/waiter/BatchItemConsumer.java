/*
 * Stateless Stream consumer that casts each element to BatchSelectGoodsItem and hands it to a
 * static helper on WaiterOrderDetailPresenter, using one shared instance.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class BatchItemConsumer implements com.annimon.stream.function.Consumer {
    public static final BatchItemConsumer INSTANCE = new BatchItemConsumer();

    public BatchItemConsumer() {
    }

    @Override
    public void accept(Object obj) {
        // An element that is not a BatchSelectGoodsItem fails here with ClassCastException.
        WaiterOrderDetailPresenter.lambda$combineErrorData$33$WaiterOrderDetailPresenter((BatchSelectGoodsItem) obj);
    }
}
