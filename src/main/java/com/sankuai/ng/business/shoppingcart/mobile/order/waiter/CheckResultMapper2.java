/*
 * A stateless mapper, reached through INSTANCE, that maps each CheckResult to
 * WaiterOrderDetailPresenter.isCheckConfirmed. Input of another type fails the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.discount.common.bean.CheckResult;

import io.reactivex.functions.Function;

class CheckResultMapper2 implements Function {
    public static final CheckResultMapper2 INSTANCE = new CheckResultMapper2();

    public CheckResultMapper2() {
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return WaiterOrderDetailPresenter.isCheckConfirmed((CheckResult) obj);
    }
}
