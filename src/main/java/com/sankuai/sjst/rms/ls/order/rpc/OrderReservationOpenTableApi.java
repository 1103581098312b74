/*
 * Declares the order module's dinner reservation open-table RPC contract.
 * OrderDinnerReservationOpenTableLsRpcApi.handle calls its single method with the request it
 * receives.
 */
package com.sankuai.sjst.rms.ls.order.rpc;

import com.sankuai.rmslocalserver.rpc.annotation.LsRpcMethod;
import com.sankuai.rmslocalserver.rpc.annotation.LsRpcService;
import com.sankuai.sjst.rms.ls.order.rpc.to.OrderReservationOpenTableReq;
import com.sankuai.sjst.rms.ls.order.rpc.to.OrderReservationOpenTableResp;

@LsRpcService(module = "order")
public interface OrderReservationOpenTableApi {

    /**
     * Implementations receive the request exactly as the RPC adapter got it, with no checks in
     * between.
     */
    @LsRpcMethod
    OrderReservationOpenTableResp dinnerReservationOpenTable(OrderReservationOpenTableReq req);
}
