/*
 * Declares the order module's chargeback RPC contract: one method takes a CloudOrderChargeBackReq
 * and returns a CloudOrderChargeBackResp. OrderOrderChargeBackLsRpcApi calls it for each incoming
 * request.
 */
package com.sankuai.sjst.rms.ls.order.rpc;

import com.sankuai.rmslocalserver.rpc.annotation.LsRpcMethod;
import com.sankuai.rmslocalserver.rpc.annotation.LsRpcService;
import com.sankuai.sjst.rms.ls.order.rpc.to.CloudOrderChargeBackReq;
import com.sankuai.sjst.rms.ls.order.rpc.to.CloudOrderChargeBackResp;

/**
 * 线上订单退款
 */
@LsRpcService(module = "order")
public interface OrderManagerSyncApi {

    @LsRpcMethod
    CloudOrderChargeBackResp orderChargeBack(CloudOrderChargeBackReq req);

}
