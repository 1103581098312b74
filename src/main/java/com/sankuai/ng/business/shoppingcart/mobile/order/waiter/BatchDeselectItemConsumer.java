/*
 * Forwards each BatchSelectGoodsItem to WaiterOrderDetailPresenter.deselectBatchItem. The class
 * keeps no state, so the shared INSTANCE can serve as the Consumer for any number of items.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class BatchDeselectItemConsumer implements Consumer<BatchSelectGoodsItem> {

    public static final BatchDeselectItemConsumer INSTANCE = new BatchDeselectItemConsumer();

    public BatchDeselectItemConsumer() {
    }

    @Override
    public void accept(BatchSelectGoodsItem item) {
        WaiterOrderDetailPresenter.deselectBatchItem(item);
    }
}
