/*
 * ResultProvider that, for a given pay type, runs the captured IPayOperation on the captured
 * OrderPay through ScanPayPresenter.invokePay and returns the resulting Observable.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.service.common.interfaces.ResultProvider;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.pay.sdk.IPayOperation;
import io.reactivex.Observable;

class PayOperationFetcher implements ResultProvider {

    private final IPayOperation payOperation;

    private final OrderPay orderPay;

    public PayOperationFetcher(IPayOperation payOperation, OrderPay orderPay) {
        this.payOperation = payOperation;
        this.orderPay = orderPay;
    }

    @Override
    public Observable provide(int payType)  {
        return ScanPayPresenter.invokePay(payOperation, orderPay, payType);
    }
}
