/*
 * Turns each OrderTO from a stream into an accept-modify-order request built from the bound
 * PlaceOrderReq. First it clears the order id when that id only echoes the task id. The OrderTO is
 * changed in place before it is sent.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.api.OrderApi;
import com.sankuai.ng.deal.data.sdk.bean.order.PlaceOrderReq;
import com.sankuai.sjst.rms.ls.odc.to.AcceptModifyOrderReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.functions.Function;

/**
 * Binds one PlaceOrderReq and pairs it with each incoming OrderTO. Returns the
 * accept-modify-order call for it.
 */
final /* synthetic */ class PlaceOrderFunction implements Function {
    private final /* synthetic */ PlaceOrderReq arg$1;

    private /* synthetic */ PlaceOrderFunction(PlaceOrderReq placeOrderReq) {
        this.arg$1 = placeOrderReq;
    }

    public static Function lambdaFactory$(PlaceOrderReq placeOrderReq) {
        return new PlaceOrderFunction(placeOrderReq);
    }

    public Object apply(Object obj) throws Exception {
        // 订单号与改单任务id相同时，清空订单号
        OrderTO orderTO = (OrderTO) obj;
        // Example: taskId 123 and orderId "123" match, so the ids on both the order and its base
        // are set to null. The null checks skip the clearing when the order or its base is
        // missing.
        if (orderTO.getOrder() != null && orderTO.getOrder().getBase() != null
                && StringUtils.contentEquals(orderTO.getOrder().getOrderId(), String.valueOf(this.arg$1.getTaskId()))) {
            orderTO.getOrder().setOrderId(null);
            orderTO.getOrder().getBase().setOrderId(null);
        }
        AcceptModifyOrderReq acceptReq = new AcceptModifyOrderReq();
        acceptReq.setTaskId(this.arg$1.getTaskId());
        acceptReq.setOrderTO(orderTO);
        acceptReq.setNeedCheck(this.arg$1.isNeedCheckState());
        // Returns the result of acceptModifyOrder as is; the bound request supplies only taskId
        // and needCheck.
        return NetworkManager.getService(OrderApi.class).acceptModifyOrder(acceptReq);
    }
}
