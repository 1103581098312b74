package com.sankuai.ng.common.push.net;

import com.google.gson.JsonObject;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.HTTP;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * pushToken服务端绑定和解绑定接口配置
 */
@UniqueKey("rmsAPI")
public interface TokenBindApi {
    /**
     * pushToken绑定
     */
    @POST("/api/v1/pushes/bind-token")
    Observable<ApiResponse<JsonObject>> bindToken(@Body TokenBindRequest request);

    /**
     * pushToken解除绑定
     */
    @HTTP(method = "DELETE", path = "/api/v1/pushes/unbind-token", hasBody = true)
    Observable<ApiResponse<JsonObject>> unbindToken(@Body TokenBindRequest request);
}
