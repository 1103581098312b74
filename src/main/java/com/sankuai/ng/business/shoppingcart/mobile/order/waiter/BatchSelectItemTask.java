/*
 * Stateless shared consumer that casts each stream element to BatchSelectGoodsItem and passes it
 * to the static WaiterOrderDetailPresenter.initBatchSelectItem.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

class BatchSelectItemTask implements com.annimon.stream.function.Consumer {

    public static final BatchSelectItemTask INSTANCE = new BatchSelectItemTask();

    @Override
    public void accept(Object item) {
        WaiterOrderDetailPresenter.initBatchSelectItem((BatchSelectGoodsItem) item);
    }
}
