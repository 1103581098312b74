package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.functions.Function;

/**
 * Builds an OrderPay from the captured pay bean and the incoming flag through the static
 * converter.
 */
class BooleanToPayFunction implements Function<Boolean, OrderPay> {
    private final OrderPayBean payBean;

    public BooleanToPayFunction(OrderPayBean payBean) {
        this.payBean = payBean;
    }

    @Override
    public OrderPay apply(Boolean flag) {
        return MemberPayManager.convert2BeanOrderPay(payBean, flag);
    }
}
