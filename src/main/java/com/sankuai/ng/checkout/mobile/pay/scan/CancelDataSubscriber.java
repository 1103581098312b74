/*
 * Observable source for cancelPay. Each subscription asks the view to show the refund-reason
 * dialog for the captured bean and remaining amount. It hands over that subscription's own
 * emitter, so the confirmed reason is emitted to it.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CancelDataSubscriber implements ObservableOnSubscribe {
    private final BBScanCPayView view;
    private final OrderPayBean payBean;
    private final long refundAmount;
    public CancelDataSubscriber(BBScanCPayView v, OrderPayBean pb, long ra) {
        view = v;
        payBean = pb;
        refundAmount = ra;
    }
    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        view.showRefundDialog(payBean, refundAmount, emitter);
    }
}
