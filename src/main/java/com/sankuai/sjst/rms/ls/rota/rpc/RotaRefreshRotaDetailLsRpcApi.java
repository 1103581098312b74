/*
 * Exposes refreshRotaDetail as an RPC endpoint: handle passes the request unchanged to the lazily
 * resolved RotaManagerSyncApi and returns its response, and getMethod and getModule name the
 * route.
 */
package com.sankuai.sjst.rms.ls.rota.rpc;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.ls.rpc.proxy.AbstractLsRpcApi;
import com.sankuai.sjst.rms.ls.rota.rpc.to.RefreshFinishedDataResp;
import com.sankuai.sjst.rms.ls.rota.rpc.to.RefreshRotaStatusReq;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

@BeanMap
@Singleton
public class RotaRefreshRotaDetailLsRpcApi extends AbstractLsRpcApi<RefreshRotaStatusReq, RefreshFinishedDataResp> {
    /**
     * The generated members injector fills this field, and Lazy defers resolving the service until
     * the first request.
     */
    @Inject
    protected Lazy<RotaManagerSyncApi> service;

    @Inject
    RotaRefreshRotaDetailLsRpcApi() {
    }

    @Override
    public RefreshFinishedDataResp handle(RefreshRotaStatusReq refreshRotaStatusReq) {

        return service.get().refreshRotaDetail(refreshRotaStatusReq);
    }

    public String getMethod() {
        // Matches the RotaManagerSyncApi method name, and the module string below matches that
        // interface's @LsRpcService module.
        return "refreshRotaDetail";
    }

    public String getModule() {
        return "rota";
    }
}
