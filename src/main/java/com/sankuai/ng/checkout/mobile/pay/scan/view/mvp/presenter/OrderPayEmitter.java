/*
 * Deferred source for an online pay status query. On each subscribe it calls
 * ScanPayPresenter.queryOnlinePayStatus with the captured order, pay context and request id, plus
 * the emitter through which that method delivers results.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class OrderPayEmitter implements ObservableOnSubscribe {

    private final ScanPayPresenter presenter;

    private final Order order;

    private final PayOrderContext payContext;

    private final long requestId;

    public OrderPayEmitter(ScanPayPresenter presenter, Order order, PayOrderContext payContext, long requestId) {
        this.presenter = presenter;
        this.order = order;
        this.payContext = payContext;
        this.requestId = requestId;
    }

    @Override
    public void subscribe(ObservableEmitter e) throws Exception {
        // The query starts only when something subscribes, and it runs again for each new
        // subscriber.
        presenter.queryOnlinePayStatus(this.order, this.payContext, this.requestId, e);
    }
}
