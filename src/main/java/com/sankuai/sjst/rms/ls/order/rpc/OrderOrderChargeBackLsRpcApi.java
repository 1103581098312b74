/*
 * Routes order-module chargeback RPC calls to OrderManagerSyncApi. handle passes each request
 * straight through and returns the result, and getModule and getMethod give the "order" /
 * "orderChargeBack" identifiers for this endpoint.
 */
package com.sankuai.sjst.rms.ls.order.rpc;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.ls.rpc.proxy.AbstractLsRpcApi;
import com.sankuai.sjst.rms.ls.order.rpc.to.CloudOrderChargeBackReq;
import com.sankuai.sjst.rms.ls.order.rpc.to.CloudOrderChargeBackResp;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * @description: 账单退款
 */
@BeanMap
@Singleton
public class OrderOrderChargeBackLsRpcApi extends AbstractLsRpcApi<CloudOrderChargeBackReq, CloudOrderChargeBackResp> {

    /**
     * Lazy means OrderManagerSyncApi is only obtained when the first request arrives.
     */
    @Inject
    protected Lazy<OrderManagerSyncApi> service;

    @Inject
    OrderOrderChargeBackLsRpcApi() {
    }

    @Override
    public CloudOrderChargeBackResp handle(CloudOrderChargeBackReq req) {
        // The request is not checked here, so a null req reaches orderChargeBack unchanged.
        return service.get().orderChargeBack(req);
    }

    public String getMethod() {
        return "orderChargeBack";
    }

    public String getModule() {
        return "order";
    }
}
