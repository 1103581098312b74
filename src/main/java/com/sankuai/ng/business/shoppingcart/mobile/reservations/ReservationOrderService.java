/*
 * Wraps a list of reservation order ids in a batch-search request and sends it through the
 * ReservationApi service obtained from NetworkManager. The call runs on RxJava's io scheduler, and
 * results reach subscribers on ThreadUtils.getScheduler().
 */
package com.sankuai.ng.business.shoppingcart.mobile.reservations;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOrderBatchSearchReq;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOrderQueryResp;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ReservationOrderService {

    /**
     * 查询预定单
     */
    public static Observable<RestThriftResponse<ReservationOrderQueryResp>> searchReservations(List<String> reservationOrderIds){
        ReservationOrderBatchSearchReq req = new ReservationOrderBatchSearchReq();
        // The list is set as given; null or empty input is not checked here.
        req.setReservationOrderIds(reservationOrderIds);
        return NetworkManager.getService(ReservationApi.class)
                .batchSearch(req)
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }
}
