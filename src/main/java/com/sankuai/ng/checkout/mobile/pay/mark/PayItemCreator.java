/*
 * ResultProvider passed to RepeatPayHelper.executeWithTry; for the order version given to provide,
 * it builds the pay-state update for the captured pay through
 * OfflinePayPresenter.createOfflinePay.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.checkout.service.common.interfaces.ResultProvider;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.Observable;

class PayItemCreator implements ResultProvider {

    public PayItemCreator(OfflinePayPresenter presenter, OrderPay orderPay) {
        this.presenter = presenter;
        this.orderPay = orderPay;
    }

    private final OfflinePayPresenter presenter;

    private final OrderPay orderPay;

    @Override
    public Observable provide(int orderVersion) {
        return presenter.createOfflinePay(orderPay, orderVersion);
    }
}
