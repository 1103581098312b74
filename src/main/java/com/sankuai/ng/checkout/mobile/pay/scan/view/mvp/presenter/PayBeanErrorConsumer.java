/*
 * Error consumer for an order pay request. It casts the failure to Throwable and passes it to
 * ScanPayPresenter.onOrderPayError with the order and OrderPayBean it was built with.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class PayBeanErrorConsumer implements io.reactivex.functions.Consumer {

    private final ScanPayPresenter presenter;

    private final Order order;

    private final OrderPayBean payBean;

    public PayBeanErrorConsumer(ScanPayPresenter presenter, Order order, OrderPayBean payBean) {
        this.presenter = presenter;
        this.order = order;
        this.payBean = payBean;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.onOrderPayError(this.order, this.payBean, (Throwable) o);
    }
}
