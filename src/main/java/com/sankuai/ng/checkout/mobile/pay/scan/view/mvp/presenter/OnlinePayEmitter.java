/*
 * Deferred source for an online pay request that does nothing until subscribed. The constructor
 * captures the presenter, request id, pay context, order and retry count. On each subscribe, these
 * values and the emitter go to ScanPayPresenter.requestOnlinePay, which from then on decides what
 * the emitter receives.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class OnlinePayEmitter implements ObservableOnSubscribe {

    private final ScanPayPresenter presenter;

    private final long requestId;

    private final PayOrderContext payContext;

    private final Order order;

    private final int retryCount;

    public OnlinePayEmitter(ScanPayPresenter presenter, long requestId, PayOrderContext payContext, Order order, int retryCount) {
        this.presenter = presenter;
        this.requestId = requestId;
        this.payContext = payContext;
        this.order = order;
        this.retryCount = retryCount;
    }

    @Override
    public void subscribe(ObservableEmitter e) throws Exception {
        // Every new subscription runs the request again with the same captured values, so
        // resubscribing repeats the call instead of replaying an earlier result.
        presenter.requestOnlinePay(this.requestId, this.payContext, this.order, this.retryCount, e);
    }
}
