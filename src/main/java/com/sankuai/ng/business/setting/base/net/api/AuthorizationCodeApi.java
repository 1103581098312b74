/*
 * Fetches the current authorization code and asks for a new one, both by GET, returning the same
 * ShortAccountInfoResp shape.
 */
package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.business.setting.base.net.bean.ShortAccountInfoResp;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;

import io.reactivex.Observable;

/**
 * Refresh is a GET with no body, so the caller reads the new code from the reply.
 */
@UniqueKey("lsApi")
public interface AuthorizationCodeApi {

    /**
     * 查询授权码
     */
    @GET("/api/v1/permission/authorization/code/get")
    Observable<ApiResponse<ShortAccountInfoResp>> getAuthorizationCode();

    /**
     * 更新授权码
     */
    @GET("/api/v1/permission/authorization/code/refresh")
    Observable<ApiResponse<ShortAccountInfoResp>> refreshAuthorizationCode();

}
