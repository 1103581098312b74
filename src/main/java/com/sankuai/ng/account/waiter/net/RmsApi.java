/*
 * Declares store-management calls: store info, short-account login, account lookup, cashier login,
 * merchant list, server and master device status, health check and business config query. Only
 * shortAccountLogin carries @NoLog("request"). Methods without timeout annotations use the client
 * defaults, and checkMasterActive is the only one here with a RetryTimes annotation.
 */
package com.sankuai.ng.account.waiter.net;

import com.google.gson.JsonElement;
import com.sankuai.ng.account.waiter.to.AccountInfoTO;
import com.sankuai.ng.account.waiter.to.BusinessConfigsTO;
import com.sankuai.ng.account.waiter.to.IsActiveTO;
import com.sankuai.ng.account.waiter.to.MasterProPosTO;
import com.sankuai.ng.account.waiter.to.PoiListTo;
import com.sankuai.ng.account.waiter.to.PoiTO;
import com.sankuai.ng.account.waiter.to.QueryConfigsRequest;
import com.sankuai.ng.account.waiter.to.ResultTO;
import com.sankuai.ng.account.waiter.to.ShortAccountLoginResultTO;
import com.sankuai.ng.account.waiter.to.ShortAccountLoginTO;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.NoLog;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Path;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.RetryTimes;
import com.sankuai.ng.retrofit2.http.WriteTimeout;

import io.reactivex.Observable;

import java.util.List;

/**
 * rms接口
 */
@UniqueKey("rmsAPI")
public interface RmsApi {
    /**
     * 获取门店poi基本信息
     */
    @GET("/api/v1/pois/query-core-info")
    Observable<ApiResponse<PoiTO>> getCoreInfo();

    /**
     * 账号登录
     */
    @NoLog("request")
    @POST("/api/v1/permissions/accounts/short-account-login")
    Observable<ApiResponse<ShortAccountLoginResultTO>> shortAccountLogin(@Body ShortAccountLoginTO request);

    /**
     * 查询账户信息
     */
    @GET("/api/v1/staffs/account/{bizAcctId}")
    Observable<ApiResponse<AccountInfoTO>> getAccountInfo(@Path("bizAcctId") String bizAcctId);

    /**
     * 收银登录
     */
    @GET("/api/v1/cashier/login")
    Observable<ApiResponse<ResultTO>> cashierLogin(@Query("merchantNo") String merchantNo, @Query("bsid") String bsid);

    /**
     * Lists the merchants logged in for the given bsid, using client default timeouts.
     */
    @GET("/api/v1/cashier/logged/merchants")
    Observable<ApiResponse<PoiListTo>> getLoggedMerchants(@Query("bsid") String bsid);

    /**
     * Reads master device server info with 2000 ms connect, read and write timeouts.
     */
    @WriteTimeout(2000L)
    @ReadTimeout(2000L)
    @ConnectTimeout(2000L)
    @GET("/api/v1/devices/server/info")
    Observable<ApiResponse<MasterProPosTO>> getServerInfo();

    /**
     * Returns a raw JsonElement, so the caller reads its fields without a typed model.
     */
    @GET("/api/v1/devices/dx/ls")
    Observable<ApiResponse<JsonElement>> getDxLsInfo();

    /**
     * The only method here with RetryTimes, set to -1, plus 2000 ms timeouts.
     */
    @RetryTimes(-1)
    @WriteTimeout(2000L)
    @ReadTimeout(2000L)
    @ConnectTimeout(2000L)
    @GET("/api/v1/devices/master/active")
    Observable<ApiResponse<IsActiveTO>> checkMasterActive();

    /**
     * Untyped ApiResponse: callers can rely only on the envelope, not on a typed body.
     */
    @WriteTimeout(2000L)
    @ReadTimeout(2000L)
    @ConnectTimeout(2000L)
    @GET("/api/v1/cashier/health-check")
    Observable<ApiResponse> healthCheck();

    /**
     * POSTs a QueryConfigsRequest body and gets back a list of BusinessConfigsTO; it has the
     * longest timeouts in this interface, 3000 ms.
     */
    @WriteTimeout(3000L)
    @ReadTimeout(3000L)
    @ConnectTimeout(3000L)
    @POST("/api/v1/configs/produce/getConfigInfoList")
    Observable<ApiResponse<List<BusinessConfigsTO>>> queryBusinessConfigs(@Body QueryConfigsRequest request);
}
