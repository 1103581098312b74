/*
 * Consumes each GoodsState and passes it to the presenter's onCancelPackagingDone. The consumer
 * keeps no state beyond the presenter it was built with.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.common.sdk.goods.GoodsState;

import io.reactivex.functions.Consumer;

class GoodsResultForwardConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public GoodsResultForwardConsumer(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.presenter.onCancelPackagingDone((GoodsState) obj);
    }
}
