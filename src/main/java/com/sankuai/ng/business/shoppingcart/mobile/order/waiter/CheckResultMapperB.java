/*
 * A stateless mapper, reached through INSTANCE, that maps each CheckResult to
 * WaiterOrderDetailPresenter.isGoodsDiscountChecked. Input of another type fails the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.discount.common.bean.CheckResult;

import io.reactivex.functions.Function;

class CheckResultMapperB implements Function {
    public static final CheckResultMapperB INSTANCE = new CheckResultMapperB();

    public CheckResultMapperB() {
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return WaiterOrderDetailPresenter.isGoodsDiscountChecked((CheckResult) obj);
    }
}
