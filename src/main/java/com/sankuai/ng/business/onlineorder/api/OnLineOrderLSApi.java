package com.sankuai.ng.business.onlineorder.api;

import com.sankuai.ng.business.onlineorder.to.req.ExpiredTimeReq;
import com.sankuai.ng.business.onlineorder.to.req.ExpiredTimeResp;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * 线上点餐（自提、自营外卖等）请求本地服务的接口
 */
@UniqueKey("lsApi")
public interface OnLineOrderLSApi {

    /**
     * 查询受控接口（url + method）的购买过期时间；与 SaaS 管控查询同一个本地服务接口
     */
    @POST("/api/v1/control/verify/query-url-expired-time")
    Observable<ApiResponse<ExpiredTimeResp>> getExpiredTime(@Body ExpiredTimeReq req);
}
