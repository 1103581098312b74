/*
 * A stateless mapper, reached through INSTANCE, that maps each CheckResult to
 * WaiterOrderDetailPresenter.isGoodChangeChecked. Input of another type fails the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.discount.common.bean.CheckResult;

import io.reactivex.functions.Function;

class CheckResultMapperZ implements Function {
    public static final CheckResultMapperZ INSTANCE = new CheckResultMapperZ();

    public CheckResultMapperZ() {
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return WaiterOrderDetailPresenter.isGoodChangeChecked((CheckResult) obj);
    }
}
