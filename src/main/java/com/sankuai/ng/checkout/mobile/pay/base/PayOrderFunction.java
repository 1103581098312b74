package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.functions.Function;

/**
 * Hands bean to PayController together with the upstream PayDataProvider. Any other upstream type
 * makes the cast throw.
 */
class PayOrderFunction implements Function {
    private final OrderPayBean bean;

    public PayOrderFunction(OrderPayBean bean) {
        this.bean = bean;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return PayController.invokeOrderInvoke(bean, (PayContract.PayDataProvider) o);
    }
}
