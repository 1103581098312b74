/*
 * Function that pairs one PayQueryResp, fixed at construction, with each Order it receives by
 * returning GroupCouponPayFlow.wrapPayQueryResp(response, order). This is the reverse of
 * PayQueryCheckMapper, which fixes the order instead.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import io.reactivex.functions.Function;

class PayQueryOrderMapper implements Function {
    private final PayQueryResp queryResp;

    public PayQueryOrderMapper(PayQueryResp payQueryResp) {
        this.queryResp = payQueryResp;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return GroupCouponPayFlow.wrapPayQueryResp(this.queryResp, (Order) obj);
    }
}
