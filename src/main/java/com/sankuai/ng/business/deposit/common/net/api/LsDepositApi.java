package com.sankuai.ng.business.deposit.common.net.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.QueryMap;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.WriteTimeout;
import com.sankuai.sjst.rms.ls.common.cloud.response.DepositListResp;
import com.sankuai.sjst.rms.ls.print.api.to.EmptyTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTO;
import com.sankuai.sjst.rms.ls.reservation.to.DepositChangedReq;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 预定流程中的定金接口
 *
 */
@UniqueKey("lsApi")
public interface LsDepositApi {
    //打印-定金打印
    @POST("/api/print/deposit/pay")
    Observable<ApiResponse<EmptyTO>> printDepositPay(@Body PrintTO printTO);

    //打印-定金打印退款打印
    @POST("/api/print/deposit/refund")
    Observable<ApiResponse<EmptyTO>> printDepositRefund(@Body PrintTO printTO);

    //定金变更通知
    @POST("/api/v1/reservations/deposit/changed")
    Observable<ApiResponse<Boolean>> notifyDepositChanged(@Body DepositChangedReq req);

    /**
     * 定金列表
     *
     * @return
     */
    @ConnectTimeout(10000)
    @ReadTimeout(10000)
    @WriteTimeout(10000)
    @GET("/api/v1/order/pay/deposit/query-list")
    Observable<ApiResponse<DepositListResp>> queryDepositList(@QueryMap Map<String, Object> req);
}
