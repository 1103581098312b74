/*
 * Declares the blocking health-check GET call, bound by its key to the factory registered under
 * RMS_API.
 */
package com.sankuai.ng.common.network;

import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.http.GET;

/**
 * 健康检测，用于和后台进行网络连接检测
 */
@UniqueKey(ApiKeys.RMS_API)
public interface HealthCheckApi {

    @GET("/api/v1/cashier/health-check")
    Call<ApiResponse<Long>> checkHealth();

}
