/*
 * Function that returns GroupCouponPayFlow.mergePayResp applied to the order fixed at construction
 * and each PayQueryResp it receives.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import io.reactivex.functions.Function;

class PayQueryCheckMapper implements Function {
    private final Order order;

    public PayQueryCheckMapper(Order order) {
        this.order = order;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return GroupCouponPayFlow.mergePayResp(this.order, (PayQueryResp) obj);
    }
}
