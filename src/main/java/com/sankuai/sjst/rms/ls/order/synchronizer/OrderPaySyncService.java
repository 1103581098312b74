/*
 * Declares the order module's LS RPC contract for payment coordination, with two calls that both
 * take a TryPayReq. The call classes below forward their requests here.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer;

import com.sankuai.rmslocalserver.rpc.annotation.LsRpcMethod;
import com.sankuai.rmslocalserver.rpc.annotation.LsRpcService;
import com.sankuai.sjst.rms.ls.order.synchronizer.to.ReleasePayResp;
import com.sankuai.sjst.rms.ls.order.synchronizer.to.TryPayReq;
import com.sankuai.sjst.rms.ls.order.synchronizer.to.TryPayResp;

@LsRpcService(module = "order")
public interface OrderPaySyncService {

    @LsRpcMethod
    TryPayResp tryPay(TryPayReq tryPayReq);

    /**
     * Reuses TryPayReq, so releasing "do not pay" is keyed by the same request fields as the try.
     */
    @LsRpcMethod
    ReleasePayResp releasePay(TryPayReq tryPayReq);

}
