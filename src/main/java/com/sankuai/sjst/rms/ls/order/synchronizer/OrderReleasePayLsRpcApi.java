/*
 * Exposes releasePay as an LS RPC endpoint of the order module. handle forwards the TryPayReq
 * unchanged to OrderPaySyncService.releasePay and returns its ReleasePayResp. getModule and
 * getMethod return the literal names "order" and "releasePay", which match the service interface's
 * module and method.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.ls.rpc.proxy.AbstractLsRpcApi;
import com.sankuai.sjst.rms.ls.order.synchronizer.to.ReleasePayResp;
import com.sankuai.sjst.rms.ls.order.synchronizer.to.TryPayReq;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 解除【请勿支付】
 */
@BeanMap
@Singleton
public class OrderReleasePayLsRpcApi extends AbstractLsRpcApi<TryPayReq, ReleasePayResp> {

    /**
     * Filled by the members injector after construction. Until then it is null, so handle would
     * throw NullPointerException.
     */
    @Inject
    protected Lazy<OrderPaySyncService> service;

    @Inject
    OrderReleasePayLsRpcApi() {
    }
    @Override
    public ReleasePayResp handle(TryPayReq tryPaySyncRequest) {
        // The first get() resolves the service, and later calls on this instance reuse it.
        return service.get().releasePay(tryPaySyncRequest);
    }

    public String getMethod() {
        return "releasePay";
    }

    public String getModule() {
        return "order";
    }
}
