/*
 * Maps each pay data provider, together with the captured order pay bean, to the result of
 * PayController.invokeOrderPrepare. The item must be a PayDataProvider.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.functions.Function;

class OrderPayMapper implements Function {
    private final OrderPayBean bean;

    public OrderPayMapper(OrderPayBean bean) {
        this.bean = bean;
    }

    @Override
    public Object apply(Object it) throws Exception {
        return PayController.invokeOrderPrepare(this.bean, (PayContract.PayDataProvider) it);
    }
}
