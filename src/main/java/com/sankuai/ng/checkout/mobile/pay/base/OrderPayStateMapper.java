/*
 * Maps each pay data provider, with the captured order pay bean, to the result of
 * PayController.invokeOrderCheck. A non-provider item fails the cast.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.functions.Function;

class OrderPayStateMapper implements Function {
    private final OrderPayBean bean;

    public OrderPayStateMapper(OrderPayBean bean) {
        this.bean = bean;
    }

    @Override
    public Object apply(Object it) throws Exception {
        return PayController.invokeOrderCheck(this.bean, (PayContract.PayDataProvider) it);
    }
}
