/*
 * Passes a create request on to CloudReservationApi. handle forwards the request unchanged and
 * returns the service's response as is. getMethod and getModule give the method and module names
 * that match this handler to createReservationV1.
 */
package com.sankuai.sjst.rms.ls.reservation.rpc;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.ls.rpc.proxy.AbstractLsRpcApi;
import com.sankuai.sjst.rms.ls.reservation.to.CloudCreateReserveReq;
import com.sankuai.sjst.rms.ls.reservation.to.CloudReservationResp;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

@BeanMap
@Singleton
public class ReservationCreateReservationV1LsRpcApi extends
        AbstractLsRpcApi<CloudCreateReserveReq, CloudReservationResp> {

    /**
     * This field is written by the members injector after construction, not by the constructor, so
     * it stays null until injection runs.
     */
    @Inject
    protected Lazy<CloudReservationApi> service;

    @Inject
    ReservationCreateReservationV1LsRpcApi() {
    }

    @Override
    public CloudReservationResp handle(final CloudCreateReserveReq request) {
        // The first get() here resolves the service, so nothing is looked up until a create
        // request actually arrives.
        return service.get().createReservationV1(request);
    }

    /**
     * The returned name repeats the interface method name exactly.
     */
    public String getMethod() {
        return "createReservationV1";
    }

    public String getModule() {
        return "Reservation";
    }
}
