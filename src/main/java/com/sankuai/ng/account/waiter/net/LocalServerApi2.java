/*
 * Declares local-server calls: two reads of the same master POS endpoint and a liveness check.
 * getMasterPos sets 2000 ms connect, read and write timeouts, while getMasterPosWithoutRetry
 * leaves timeouts to the client defaults; both carry the same RetryTimes value.
 */
package com.sankuai.ng.account.waiter.net;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.RetryTimes;
import com.sankuai.ng.retrofit2.http.WriteTimeout;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import io.reactivex.Observable;

/**
 * 本地服务接口
 */
@UniqueKey("localserverApi")
public interface LocalServerApi2 {

    /**
     * 获取ls主机设备信息
     *
     * @param forceTry 是否连接主机pos
     */
    @WriteTimeout(2000L)
    @ReadTimeout(2000L)
    @ConnectTimeout(2000L)
    @RetryTimes(-1)
    @GET("/api/v1/pos/master")
    Observable<ApiResponse<DeviceInfoTO>> getMasterPos(@Query("connectMasterPos") boolean forceTry);

    /**
     * 获取ls主机设备信息，使用默认超时
     *
     * @param forceTry 是否连接主机pos
     */
    @RetryTimes(-1)
    @GET("/api/v1/pos/master")
    Observable<ApiResponse<DeviceInfoTO>> getMasterPosWithoutRetry(@Query("connectMasterPos") boolean forceTry);

    /**
     * Tightest timeouts here, 1000 ms each; the response type is a raw ApiResponse, so no body is
     * parsed into a typed model.
     */
    @ConnectTimeout(1000L)
    @RetryTimes(-1)
    @WriteTimeout(1000L)
    @ReadTimeout(1000L)
    @GET("/api/monitor/alive")
    Observable<ApiResponse> aliveCheck();
}
