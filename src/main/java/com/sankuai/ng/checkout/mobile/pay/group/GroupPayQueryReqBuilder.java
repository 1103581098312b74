package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the group coupon pay-status queries handed to the pay ability. Both answer null when the
 * order or the numbers are missing, so the caller fails instead of sending an empty query.
 */
final class GroupPayQueryReqBuilder {

    private GroupPayQueryReqBuilder() {
    }

    /**
     * Query of a consume by the channel trade numbers of its flows.
     */
    static PayQueryReq buildPayQueryReq(List<String> tradeNos, Order order) {
        if (order == null || CollectionUtils.isEmpty(tradeNos)) {
            return null;
        }
        PayQueryReq req = new PayQueryReq();
        req.setOrderId(order.getOrderId());
        req.setOrderVersion(order.getOrderVersion());
        req.setTradeNoList(new ArrayList<>(tradeNos));
        return req;
    }

    /**
     * Query of a cancel by the pay numbers of the refund flows.
     */
    static PayQueryReq buildCancelQueryReq(List<String> payNos, Order order) {
        if (order == null || CollectionUtils.isEmpty(payNos)) {
            return null;
        }
        PayQueryReq req = new PayQueryReq();
        req.setOrderId(order.getOrderId());
        req.setOrderVersion(order.getOrderVersion());
        req.setPayNos(new ArrayList<>(payNos));
        return req;
    }
}
