/*
 * Declares a POST endpoint that sends a reservation batch-search request as the body and emits the
 * wrapped query response as an RxJava Observable; the interface carries the UniqueKey lsApi.
 */
package com.sankuai.ng.business.shoppingcart.mobile.reservations;

import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOrderBatchSearchReq;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOrderQueryResp;

import io.reactivex.Observable;

@UniqueKey("lsApi")
public interface ReservationApi {
    /**
     * The parameter named reservationOrderIds carries the whole request object, not the id list
     * itself.
     */
    @POST("/api/v1/reservations/batchSearch")
    Observable<RestThriftResponse<ReservationOrderQueryResp>> batchSearch(@Body ReservationOrderBatchSearchReq reservationOrderIds);
}
