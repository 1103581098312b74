package com.sankuai.ng.business.common.control.network;

import com.sankuai.ng.business.common.control.beans.QueryControlUrlExpiredTimeReq;
import com.sankuai.ng.business.common.control.beans.QueryControlUrlExpiredTimeResp;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * SaaS 管控：查询受控接口的过期时间
 */
@UniqueKey("lsApi")
public interface ControlUrlExpiredTimeApi {

    @POST("/api/v1/control/verify/query-url-expired-time")
    Observable<ApiResponse<QueryControlUrlExpiredTimeResp>> queryControlUrlExpiredTime(@Body QueryControlUrlExpiredTimeReq req);
}
