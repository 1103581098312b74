/*
 * Consumer for an online pay status response. It passes the response to
 * ScanPayPresenter.handleQueryResult together with the pay context, order, request id and the
 * emitter of the outer stream, so the presenter can decide what to emit next.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import io.reactivex.ObservableEmitter;

class OnlinePayResultConsumer implements io.reactivex.functions.Consumer {

    private final ScanPayPresenter presenter;

    private final PayOrderContext payContext;

    private final Order order;

    private final long requestId;

    private final ObservableEmitter emitter;

    public OnlinePayResultConsumer(ScanPayPresenter presenter, PayOrderContext payContext, Order order, long requestId, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.payContext = payContext;
        this.order = order;
        this.requestId = requestId;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The item is cast to OnlinePayResp; any other type throws ClassCastException before the
        // presenter is reached.
        presenter.handleQueryResult(this.payContext, this.order, this.requestId, this.emitter, (OnlinePayResp) o);
    }
}
