/*
 * Stateless Stream consumer that casts each element to BatchSelectGoodsItem and hands it to a
 * static WaiterOrderDetailPresenter helper, a different one from the helper BatchItemConsumer
 * calls.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class BatchItemConsumerTwo implements com.annimon.stream.function.Consumer {
    public static final BatchItemConsumerTwo INSTANCE = new BatchItemConsumerTwo();

    public BatchItemConsumerTwo() {
    }

    @Override
    public void accept(Object obj) {
        WaiterOrderDetailPresenter.lambda$combineErrorData$36$WaiterOrderDetailPresenter((BatchSelectGoodsItem) obj);
    }
}
