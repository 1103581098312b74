/*
 * Declares the local server's account endpoints: logout, login, login control, the two
 * expire-service queries, master POS lookup, self-unbind and a liveness check. login is the only
 * method returning RestThriftResponse; the others wrap results in ApiResponse, so callers unwrap
 * them differently. loginControl posts a UserTO body and sends the login type plus the temp-device
 * and first-login flags as query parameters. Timeouts are set per method: 3000 ms for the expire
 * queries and master POS, 2000 ms for unbind-self, 1000 ms for the alive check, and client
 * defaults for logout, login and loginControl.
 */
package com.sankuai.ng.account.waiter.net;

import com.sankuai.ng.account.waiter.forceoff.bean.ServiceControlBean;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.RetryTimes;
import com.sankuai.ng.retrofit2.http.WriteTimeout;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;
import com.sankuai.sjst.rms.ls.login.to.LoginReq;
import com.sankuai.sjst.rms.ls.login.to.OnlineLoginResp;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;

/**
 * 登录接口
 */
@UniqueKey("lsApi")
public interface LsApi {
    /**
     * 退出登录
     */
    @POST("/api/v1/account/logout")
    Observable<ApiResponse<Boolean>> logout();

    /**
     * 登录
     *
     * @param loginReq 登录请求参数
     * @return 登录成功的用户信息
     */
    @POST("/api/v1/account/login")
    Observable<RestThriftResponse<UserTO>> login(@Body LoginReq loginReq);

    /**
     * 登录控制
     */
    @POST("/api/v2/account/login/control")
    Observable<ApiResponse<OnlineLoginResp>> loginControl(@Body UserTO localLoginRequest, @Query("loginType") int loginType, @Query("temp") boolean isTempDevice, @Query("firstLogin") boolean isFirstLogin);

    /**
     * 获取pad登录过期服务
     */
    @WriteTimeout(3000L)
    @ReadTimeout(3000L)
    @ConnectTimeout(3000L)
    @POST("/api/v1/market/ls/query-pad-waiter-expire-service-list")
    Observable<ApiResponse<ServiceControlBean>> queryPadExpireServices();

    /**
     * 获取Pad登录POS服务有效期
     *
     * @return 服务控制列表
     */
    @WriteTimeout(3000L)
    @ReadTimeout(3000L)
    @ConnectTimeout(3000L)
    @POST("/api/v1/market/ls/query-pad-waiter-pos-expire-service-list")
    Observable<ApiResponse<ServiceControlBean>> queryPosExpireServices();


    /**
     * 获取ls主机设备信息
     */
    @WriteTimeout(3000L)
    @ReadTimeout(3000L)
    @ConnectTimeout(3000L)
    @GET("/api/v1/pos/master")
    Observable<ApiResponse<DeviceInfoTO>> getMasterPos();

    /**
     * 自己解绑自己
     */
    @POST("/api/v1/pos/unbind-self")
    @ConnectTimeout(2000L)
    @WriteTimeout(2000L)
    @ReadTimeout(2000L)
    Observable<ApiResponse<Boolean>> unbindSelf();

    /**
     * Same path, timeouts and RetryTimes as LocalServerApi2.aliveCheck, but declared under the
     * lsApi key.
     */
    @ConnectTimeout(1000L)
    @RetryTimes(-1)
    @WriteTimeout(1000L)
    @ReadTimeout(1000L)
    @GET("/api/monitor/alive")
    Observable<ApiResponse> aliveCheck();
}
