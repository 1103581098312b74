/*
 * Mapping step that turns each PayOrderContext into the result of ScanPayPresenter.startOnlinePay,
 * using the order, pay id and retry count captured when this mapper was built.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class PayResultMapper implements io.reactivex.functions.Function {

    private final ScanPayPresenter presenter;

    private final Order order;

    private final Long payId;

    private final int retryCount;

    public PayResultMapper(ScanPayPresenter presenter, Order order, Long payId, int retryCount) {
        this.presenter = presenter;
        this.order = order;
        this.payId = payId;
        this.retryCount = retryCount;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return presenter.startOnlinePay(order, payId, retryCount, (PayOrderContext) o);
    }
}
