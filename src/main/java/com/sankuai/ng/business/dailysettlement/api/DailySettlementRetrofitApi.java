/*
 * Binds the daily settlement endpoints for Retrofit. Each method maps to a GET or POST path and
 * returns an Observable of the server's ApiResponse envelope, which DailySettlementApiImpl unwraps
 * into the bare payload. The print calls return EmptyTO, so their payload carries nothing beyond
 * success or failure.
 */
package com.sankuai.ng.business.dailysettlement.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.print.api.to.EmptyTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTO;
import com.sankuai.sjst.rms.ls.rota.to.ConfirmDailyReq;
import com.sankuai.sjst.rms.ls.rota.to.DailyResultResp;
import com.sankuai.sjst.rms.ls.rota.to.DailyValidateResp;

import io.reactivex.Observable;

/**
 * The two validate endpoints take no arguments. queryLocalBizday sends standardTime as a query
 * string value, and the confirm and print calls send their argument as the request body.
 */
@UniqueKey("lsApi")
public interface DailySettlementRetrofitApi {

    /***
     * 提前日结校验
     */
    @POST("/api/v1/daily/clearing/validate/abnormal")
    Observable<ApiResponse<DailyValidateResp>> validateAbnormal();

    /***
     * 查询门店的营业日
     */
    @GET("/api/v1/configs/query-local-bizday")
    Observable<ApiResponse<Long>> queryLocalBizday(@Query("standardTime") long standardTime);

    /**
     * 请求打印提前日结报表
     *
     * @param printTO 打印参数Vo
     */
    @POST("/api/print/report/daily/clearing")
    Observable<ApiResponse<EmptyTO>> printDailyReport(@Body PrintTO printTO);

    /***
     * 提前日结确认
     */
    @POST("/api/v1/daily/clearing/confirm")
    Observable<ApiResponse<DailyResultResp>> confirmDailyClearing(@Body ConfirmDailyReq confirmDailyReq);

    /**
     * 获取日结信息
     */
    @GET("/api/v1/daily/clearing/validate/daily")
    Observable<ApiResponse<Boolean>> validateDaily();

    /**
     * 请求打印外勤日结报表
     *
     * @param printTO 打印参数Vo
     */
    @POST("/api/print/report/daily/wq/clearing")
    Observable<ApiResponse<EmptyTO>> printWqDailyReport(@Body PrintTO printTO);
}
