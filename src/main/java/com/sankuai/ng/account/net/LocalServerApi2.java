package com.sankuai.ng.account.net;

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
 * local server服务相关
 */
@UniqueKey("localserverApi")
public interface LocalServerApi2 {

    /**
     * 查询存活状态
     */
    @ConnectTimeout(1000)
    @ReadTimeout(1000)
    @WriteTimeout(1000)
    @RetryTimes(-1)
    @GET("/api/monitor/alive")
    Observable<ApiResponse> checkAlive();

    /**
     * 查询可用服务
     */
    @ConnectTimeout(2000)
    @ReadTimeout(2000)
    @WriteTimeout(2000)
    @RetryTimes(-1)
    @GET("/api/v1/pos/master")
    Observable<ApiResponse<DeviceInfoTO>> queryMasterPos(@Query("connectMasterPos") boolean fromUi);
}
