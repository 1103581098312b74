/*
 * Exposes the order module's dinner reservation open-table RPC by forwarding each request to
 * OrderReservationOpenTableApi and returning its response. getModule and getMethod supply the
 * "order" / "dinnerReservationOpenTable" pair that identifies this endpoint.
 */
package com.sankuai.sjst.rms.ls.order.rpc;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.ls.rpc.proxy.AbstractLsRpcApi;
import com.sankuai.sjst.rms.ls.order.rpc.to.OrderReservationOpenTableReq;
import com.sankuai.sjst.rms.ls.order.rpc.to.OrderReservationOpenTableResp;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

@BeanMap
@Singleton
public class OrderDinnerReservationOpenTableLsRpcApi extends AbstractLsRpcApi<OrderReservationOpenTableReq, OrderReservationOpenTableResp> {

    /**
     * The members injector sets this field after construction. Lazy defers obtaining the service
     * until the first handle call.
     */
    @Inject
    protected Lazy<OrderReservationOpenTableApi> service;


    @Inject
    OrderDinnerReservationOpenTableLsRpcApi() {
    }

    @Override
    public OrderReservationOpenTableResp handle(OrderReservationOpenTableReq req) {
        // The injector wraps the provider in DoubleCheck.lazy, so the service is fetched on the
        // first get and the same instance is reused afterwards.
        return service.get().dinnerReservationOpenTable(req);
    }

    public String getMethod() {
        return "dinnerReservationOpenTable";
    }

    public String getModule() {
        return "order";
    }
}
