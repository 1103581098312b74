/*
 * Mapping step for an online pay response. It turns each OnlinePayResp into whatever
 * ScanPayPresenter.onOnlinePaySuccess returns, giving that method the pay context, order, request
 * id and start time captured at construction.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;

class OnlinePayResultMapper implements io.reactivex.functions.Function {

    private final ScanPayPresenter presenter;

    private final PayOrderContext payContext;

    private final Order order;

    private final long requestId;

    private final long startTime;

    public OnlinePayResultMapper(ScanPayPresenter presenter, PayOrderContext payContext, Order order, long requestId, long startTime) {
        this.presenter = presenter;
        this.payContext = payContext;
        this.order = order;
        this.requestId = requestId;
        this.startTime = startTime;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The downstream item type is set by onOnlinePaySuccess, not here; a non-OnlinePayResp
        // input fails on the cast.
        return presenter.onOnlinePaySuccess(this.payContext, this.order, this.requestId, this.startTime, (OnlinePayResp) o);
    }
}
