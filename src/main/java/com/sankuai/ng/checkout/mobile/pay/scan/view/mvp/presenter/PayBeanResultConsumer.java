/*
 * Result consumer for an order pay request. It casts the item to Boolean and passes it to
 * ScanPayPresenter.onOrderPayResult together with the captured order and OrderPayBean.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class PayBeanResultConsumer implements io.reactivex.functions.Consumer {

    private final ScanPayPresenter presenter;

    private final Order order;

    private final OrderPayBean payBean;

    public PayBeanResultConsumer(ScanPayPresenter presenter, Order order, OrderPayBean payBean) {
        this.presenter = presenter;
        this.order = order;
        this.payBean = payBean;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.onOrderPayResult(this.order, this.payBean, (Boolean) o);
    }
}
