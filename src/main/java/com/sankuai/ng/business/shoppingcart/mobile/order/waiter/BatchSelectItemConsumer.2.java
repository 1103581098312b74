package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

/**
 * Forwards each batch item to WaiterOrderDetailPresenter.selectBatchItem. It is stateless, so one
 * INSTANCE serves every stream.
 */
class BatchSelectItemConsumer implements Consumer<BatchSelectGoodsItem> {

    public static final BatchSelectItemConsumer INSTANCE = new BatchSelectItemConsumer();

    public BatchSelectItemConsumer() {
    }

    @Override
    public void accept(BatchSelectGoodsItem item) {
        WaiterOrderDetailPresenter.selectBatchItem(item);
    }
}
