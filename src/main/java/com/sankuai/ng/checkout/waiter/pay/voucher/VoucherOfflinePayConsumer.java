/*
 * Success callback for an offline voucher payment response. It holds the order, pay index, emitter
 * and timestamp given when it was built and hands them, together with the response, to the
 * presenter's onPayResp. Because every field is final and set once, each instance reports for the
 * request context it was created with.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.OfflineVoucherPayResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class VoucherOfflinePayConsumer implements Consumer<OfflineVoucherPayResp> {
    private final VoucherMarkPayPresenter presenter;
    private final Order order;
    private final int payIndex;
    private final ObservableEmitter emitter;
    private final long timestamp;

    public VoucherOfflinePayConsumer(VoucherMarkPayPresenter presenter, Order order, int payIndex, ObservableEmitter emitter, long timestamp) {
        this.presenter = presenter;
        this.order = order;
        this.payIndex = payIndex;
        this.emitter = emitter;
        this.timestamp = timestamp;
    }

    @Override
    public void accept(OfflineVoucherPayResp offlineVoucherPayResp) throws Exception {
        // The argument order differs from the constructor: here the emitter comes before the
        // timestamp, and the response is last.
        this.presenter.onPayResp(this.order, this.payIndex, this.emitter, this.timestamp, offlineVoucherPayResp);
    }
}
