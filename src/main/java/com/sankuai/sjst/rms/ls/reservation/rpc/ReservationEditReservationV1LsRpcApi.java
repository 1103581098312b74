/*
 * Passes an edit request on to CloudReservationApi. handle forwards the request unchanged and
 * returns the service's response as is. getMethod and getModule give the method and module names
 * that match this handler to editReservationV1.
 */
package com.sankuai.sjst.rms.ls.reservation.rpc;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.ls.rpc.proxy.AbstractLsRpcApi;
import com.sankuai.sjst.rms.ls.reservation.to.CloudEditReserveReq;
import com.sankuai.sjst.rms.ls.reservation.to.CloudReservationResp;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

@BeanMap
@Singleton
public class ReservationEditReservationV1LsRpcApi extends AbstractLsRpcApi<CloudEditReserveReq, CloudReservationResp> {

    /**
     * This field is written by the members injector after construction, not by the constructor, so
     * it stays null until injection runs.
     */
    @Inject
    protected Lazy<CloudReservationApi> service;


    @Inject
    ReservationEditReservationV1LsRpcApi() {
    }

    @Override
    public CloudReservationResp handle(final CloudEditReserveReq request) {
        // The first get() here resolves the service, so nothing is looked up until an edit request
        // actually arrives.
        return service.get().editReservationV1(request);
    }

    /**
     * The returned name repeats the interface method name exactly.
     */
    public String getMethod() {
        return "editReservationV1";
    }

    public String getModule() {
        return "Reservation";
    }
}
