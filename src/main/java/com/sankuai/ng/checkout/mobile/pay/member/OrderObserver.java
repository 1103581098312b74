/*
 * Receives the result of an order load for the member pay flow and feeds it into the captured
 * emitter. A non-null order is emitted as the next value, and a null order ends the stream with a
 * PayCancelBizException. An API failure hides the loading view and offers a retry dialog. retry()
 * reloads the order into that same emitter through the manager's completeOrder.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelBizException;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

class OrderObserver extends ApiSingleObserver<Order> {

    /**
     * Raw-typed emitter shared by every load attempt of this observer, including retries.
     */
    ObservableEmitter emitter;

    String param;

    MemberPayManager outer;

    OrderObserver(MemberPayManager outer, String param, ObservableEmitter emitter) {
        this.outer = outer;
        this.param = param;
        this.emitter = emitter;
    }

    @Override
    public void onNext(Order order) {
        handleOrder(order);
    }

    @Override
    public void onApiError(ApiException e) {
        outer.getView().hideLoading();
        // Retrying reloads the order for the same parameter
        outer.getView().showConfirmDialog("", "链接主收银失败，请检查网络后点击重试", "重试", new MemberPayRunnable(this, param));
    }

    public void handleOrder(Order order) {
        // A null order is treated as bad data: the reason is logged, the stream fails with a
        // cancel exception, and loading is hidden.
        if (order == null) {
            String msg = "数据错误";
            LogHelper.info("MEMBER", "订单数据错误：" + msg);
            SafeEmitter.emitError(emitter, new PayCancelBizException(msg));
            outer.getView().hideLoading();
        } else {
            SafeEmitter.emitNext(emitter, order);
        }
    }

    /**
     * Requests the order again into the same emitter.
     */
    void retry(String orderId) throws Exception {
        // The same emitter is reused, so the reloaded order reaches the original subscriber.
        outer.completeOrder(orderId, emitter);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
