/*
 * Declares the two rota RPC operations, both taking a RefreshRotaStatusReq, that the local-server
 * RPC layer exposes under the module named in the annotation.
 */
package com.sankuai.sjst.rms.ls.rota.rpc;

import com.sankuai.rmslocalserver.rpc.annotation.LsRpcMethod;
import com.sankuai.rmslocalserver.rpc.annotation.LsRpcService;
import com.sankuai.sjst.rms.ls.rota.rpc.to.RefreshFinishedDataResp;
import com.sankuai.sjst.rms.ls.rota.rpc.to.RefreshRotaStatusReq;
import com.sankuai.sjst.rms.ls.rota.rpc.to.UpdateRotaDataResp;

@LsRpcService(module = "rota")
public interface RotaManagerSyncApi {
    /**
     * Each method has its own endpoint class, whose getMethod string equals this method's name.
     */
    @LsRpcMethod
    RefreshFinishedDataResp refreshRotaDetail(RefreshRotaStatusReq refreshRotaStatusReq);

    @LsRpcMethod
    UpdateRotaDataResp updateRotaFinishedData(RefreshRotaStatusReq refreshRotaStatusReq);

}
