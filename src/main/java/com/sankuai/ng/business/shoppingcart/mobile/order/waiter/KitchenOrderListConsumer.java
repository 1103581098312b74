/*
 * RxJava consumer that hands each KdsKitchenOrderListResp to presenter.onKdsOrderListLoaded; it
 * holds only the presenter and does no processing of its own.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.sjst.rms.ls.kds.resp.KdsKitchenOrderListResp;

import io.reactivex.functions.Consumer;

class KitchenOrderListConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public KitchenOrderListConsumer(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.presenter.onKdsOrderListLoaded((KdsKitchenOrderListResp) obj);
    }
}
