/*
 * Exposes updateRotaFinishedData as an RPC endpoint: handle forwards the request unchanged to the
 * lazily resolved RotaManagerSyncApi and returns its UpdateRotaDataResp, and getMethod and
 * getModule identify the route.
 */
package com.sankuai.sjst.rms.ls.rota.rpc;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.ls.rpc.proxy.AbstractLsRpcApi;
import com.sankuai.sjst.rms.ls.rota.rpc.to.RefreshRotaStatusReq;
import com.sankuai.sjst.rms.ls.rota.rpc.to.UpdateRotaDataResp;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

@BeanMap
@Singleton
public class RotaUpdateRotaFinishedDataLsRpcApi extends AbstractLsRpcApi<RefreshRotaStatusReq, UpdateRotaDataResp> {
    /**
     * The generated members injector sets this field, so resolving the service waits until the
     * first request.
     */
    @Inject
    protected Lazy<RotaManagerSyncApi> service;

    @Inject
    RotaUpdateRotaFinishedDataLsRpcApi() {
    }

    @Override
    public UpdateRotaDataResp handle(RefreshRotaStatusReq refreshRotaStatusReq) {

        return service.get().updateRotaFinishedData(refreshRotaStatusReq);
    }

    public String getMethod() {
        // Equals the RotaManagerSyncApi method name, and the module below equals that interface's
        // @LsRpcService module, keeping the route and the interface aligned.
        return "updateRotaFinishedData";
    }

    public String getModule() {
        return "rota";
    }
}
