/*
 * Declares the health-check GET endpoint under the HEALTH_CHECK_API key, with 2000 ms connect,
 * read and write timeouts and RetryTimes(-1). Its body uses the network library's ApiResponse, not
 * this package's envelope.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.RetryTimes;
import com.sankuai.ng.retrofit2.http.WriteTimeout;

@UniqueKey("HEALTH_CHECK_API")
public interface HealthCheckApi {
    //连接超时2s、读取超时2s、写入超时2s
    @ConnectTimeout(2000)
    @GET("/api/v1/cashier/health-check")
    @ReadTimeout(2000)
    @RetryTimes(-1)
    @WriteTimeout(2000)
    Call<com.sankuai.ng.common.network.ApiResponse<Long>> checkNetAvailable();
}
