/*
 * Declares the local server endpoints under the key lsApi; LocalServerPinger gets it from
 * NetworkManager and treats a successful getAliveStatus response as a successful ping.
 */
package com.sankuai.ng.common.alive;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;

import io.reactivex.Observable;

/**
 * @desc 本地服务是否可用api
 */
@UniqueKey("lsApi")
public interface LocalAliveApi {

    /**
     * 检查服务是否可用
     */
    @GET("/api/monitor/alive")
    Observable<ApiResponse<Boolean>> getAliveStatus();

    @GET("/api/monitor/startCommandSame")
    Observable<ApiResponse<Boolean>> isStartCommandSame(String startCommand);

}
