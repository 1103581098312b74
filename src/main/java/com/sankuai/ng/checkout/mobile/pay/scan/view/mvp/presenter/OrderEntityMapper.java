/*
 * Mapping step that turns each PayOrderContext into the Observable built by
 * ScanPayPresenter.toPayStatusObservable for the captured order.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class OrderEntityMapper implements io.reactivex.functions.Function {

    private final ScanPayPresenter presenter;

    private final Order order;

    public OrderEntityMapper(ScanPayPresenter presenter, Order order) {
        this.presenter = presenter;
        this.order = order;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return presenter.toPayStatusObservable(this.order, (PayOrderContext) o);
    }
}
