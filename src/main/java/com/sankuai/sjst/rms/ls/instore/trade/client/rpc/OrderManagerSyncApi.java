/*
 * Registered as an RPC service of module "order" with one remote method, orderChargeBack, taking
 * an Integer order id.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.rpc;

import com.sankuai.rmslocalserver.rpc.annotation.LsRpcMethod;
import com.sankuai.rmslocalserver.rpc.annotation.LsRpcService;

@LsRpcService(module = "order")
public interface OrderManagerSyncApi {

    /**
     * 原单退
     */
    @LsRpcMethod
    void orderChargeBack(Integer orderId);
}
