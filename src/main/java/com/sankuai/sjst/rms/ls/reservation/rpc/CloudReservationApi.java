/*
 * Declares the three reservation operations, cancel, create and edit, that the handler classes in
 * this package call through an injected instance. Each takes one request object and returns the
 * shared CloudReservationResp type.
 */
package com.sankuai.sjst.rms.ls.reservation.rpc;

import com.sankuai.rmslocalserver.rpc.annotation.LsRpcMethod;
import com.sankuai.rmslocalserver.rpc.annotation.LsRpcService;
import com.sankuai.sjst.rms.ls.reservation.to.CloudCancelReservationReq;
import com.sankuai.sjst.rms.ls.reservation.to.CloudCreateReserveReq;
import com.sankuai.sjst.rms.ls.reservation.to.CloudEditReserveReq;
import com.sankuai.sjst.rms.ls.reservation.to.CloudReservationResp;

/**
 * The module value "Reservation" is repeated as a literal in each handler's getModule, so the two
 * must be changed together.
 */
@LsRpcService(module = "Reservation")
public interface CloudReservationApi {

    /**
     * 取消预定
     */
    @LsRpcMethod
    CloudReservationResp cancelReservationV1(CloudCancelReservationReq request);

    /**
     * 新建预定
     */
    @LsRpcMethod
    CloudReservationResp createReservationV1(CloudCreateReserveReq request);

    /**
     * 编辑预定。
     */
    @LsRpcMethod
    CloudReservationResp editReservationV1(CloudEditReserveReq request);


}
