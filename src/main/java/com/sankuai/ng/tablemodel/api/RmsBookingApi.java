/*
 * Declares booking endpoints under the rmsAPI key, which QrCodeApi also uses. Each call POSTs a
 * request object and gets its result wrapped in ApiResponse: a tea booking list query, a cart
 * details query that returns BookingDetail lists, and a tea booking open-table call.
 */
package com.sankuai.ng.tablemodel.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.tablemodel.bean.ReservationInfo;
import com.sankuai.ng.tablemodel.bean.TeaBookingBillListReq;
import com.sankuai.ng.tablemodel.bean.TeaBookingOpenTableReq;
import com.sankuai.ng.tablemodel.bean.mvpreservation.BookingDetail;
import com.sankuai.ng.tablemodel.bean.mvpreservation.ReservationReq;

import io.reactivex.Observable;

import java.util.List;

/**
 * 预订相关网络请求接口类
 */
@UniqueKey("rmsAPI")
public interface RmsBookingApi {

    /**
     * 查询茶位预订列表
     * @param reservationBookingBillListQuery
     * @return
     */
    @POST("/apaas/api/Management/InShop/Booking/TeaBookingBillBO/queryTeaBookingBillListByNos/pos")
    Observable<ApiResponse<List<ReservationInfo>>> queryTeaBookingBillList(
            @Body TeaBookingBillListReq reservationBookingBillListQuery);

    /**
     * 查询预订详情
     * @param reservationReq
     * @return
     */
    @POST("/api/v1/smart-booking/booking/query-cart-details")
    Observable<ApiResponse<List<BookingDetail>>> queryCartDetails(@Body ReservationReq reservationReq);

    /**
     * Unlike the other two calls, this one also sends poiId and tenantId, both Strings, as request
     * headers alongside the body. The ReservationInfo it emits is the same type that
     * TableService.teaBookingOpenTable emits.
     */
    @POST("/apaas/api/Management/InShop/Booking/TeaBookingBillBO/dinnerReservationOpenTable/pos")
    Observable<ApiResponse<ReservationInfo>> openTeaBookingTable(@Header("poiId") String poiId,
            @Header("tenantId") String tenantId, @Body TeaBookingOpenTableReq openTableReq);

}
