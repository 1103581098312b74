/*
 * Function from a Throwable to the result of GroupCouponPayFlow.fallbackCancelQuery, with
 * presenter, order and pay bean fixed at construction. It mirrors GroupPayErrorMapper but calls
 * fallbackCancelQuery instead of fallbackPayQuery.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class GroupPayRecoverMapper implements Function {
    private final GroupPayContract.GroupPayOperations presenter;
    private final Order order;
    private final OrderPayBean payBean;

    public GroupPayRecoverMapper(GroupPayContract.GroupPayOperations groupPayOperations, Order order, OrderPayBean orderPayBean) {
        this.presenter = groupPayOperations;
        this.order = order;
        this.payBean = orderPayBean;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The input must be a Throwable; anything else throws ClassCastException before
        // fallbackCancelQuery runs.
        return GroupCouponPayFlow.fallbackCancelQuery(this.presenter, this.order, this.payBean, (Throwable) obj);
    }
}
