/*
 * Exposes tryPay as an LS RPC endpoint of the order module. handle passes the TryPayReq straight
 * to OrderPaySyncService.tryPay and returns its TryPayResp, and getModule and getMethod supply the
 * literal "order" and "tryPay" names.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.ls.rpc.proxy.AbstractLsRpcApi;
import com.sankuai.sjst.rms.ls.order.synchronizer.to.TryPayReq;
import com.sankuai.sjst.rms.ls.order.synchronizer.to.TryPayResp;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

@BeanMap
@Singleton
public class OrderTryPayLsRpcApi extends AbstractLsRpcApi<TryPayReq, TryPayResp> {

    /**
     * Stays null until the members injector assigns it, so handle works only on injected
     * instances.
     */
    @Inject
    protected Lazy<OrderPaySyncService> service;

    @Inject
    OrderTryPayLsRpcApi() {
    }
    @Override
    public TryPayResp handle(TryPayReq tryPaySyncRequest) {
        return service.get().tryPay(tryPaySyncRequest);
    }

    public String getMethod() {
        return "tryPay";
    }

    public String getModule() {
        return "order";
    }
}
