/*
 * Function that turns each Boolean into continueCancelQuery's result for the captured order, pay
 * bean and presenter. It has the same fields and argument order as GroupPayCheckMapper but calls
 * continueCancelQuery rather than continuePayQuery.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class GroupPayResultMapper implements Function {
    private final Order order;
    private final OrderPayBean payBean;
    private final GroupPayContract.GroupPayOperations presenter;

    public GroupPayResultMapper(Order order, OrderPayBean orderPayBean, GroupPayContract.GroupPayOperations groupPayOperations) {
        this.order = order;
        this.payBean = orderPayBean;
        this.presenter = groupPayOperations;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The arguments go as order, pay bean, presenter, then the cast Boolean, matching
        // continueCancelQuery's parameters.
        return GroupCouponPayFlow.continueCancelQuery(this.order, this.payBean, this.presenter, (Boolean) obj);
    }
}
