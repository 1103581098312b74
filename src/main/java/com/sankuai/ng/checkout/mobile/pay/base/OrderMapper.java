/*
 * Map step for an Observable: each upstream item is cast to Order and replaced by what
 * PayController.updateCalcResult returns for it with the captured PayDataProvider.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract.PayDataProvider;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class OrderMapper implements Function {

    private final PayDataProvider service;

    public OrderMapper(PayDataProvider payDataProvider) {
        this.service = payDataProvider;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // An item that is not an Order fails here with ClassCastException, which RxJava passes on
        // as an error.
        return PayController.updateCalcResult(this.service, (Order) obj);
    }
}
