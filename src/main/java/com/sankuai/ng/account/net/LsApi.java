package com.sankuai.ng.account.net;

import com.sankuai.ng.account.to.AnnualFeeDueTO;
import com.sankuai.ng.account.to.CheckPreviousMasterInfo;
import com.sankuai.ng.account.to.CheckTimeConfigTO;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.RetryTimes;
import com.sankuai.ng.retrofit2.http.WriteTimeout;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.common.cloud.net.NetStatus;
import com.sankuai.sjst.rms.ls.login.to.AppRecommendUrl;
import com.sankuai.sjst.rms.ls.login.to.DeleteUserReq;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;
import com.sankuai.sjst.rms.ls.login.to.DeviceLoginInfoTO;
import com.sankuai.sjst.rms.ls.login.to.LoginReq;
import com.sankuai.sjst.rms.ls.login.to.OnlineLoginResp;
import com.sankuai.sjst.rms.ls.login.to.QueryUserTO;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;

import java.util.List;

/**
 * ls相关服务
 */
@UniqueKey("lsApi")
public interface LsApi {

    /**
     * 查询网络连接状态
     *
     * @return
     */
    @GET("/api/v1/pos/net-status")
    Observable<ApiResponse<NetStatus>> queryNetStatus();

    /**
     * 查询应用下载链接
     *
     * @return
     */
    @GET("/api/v1/pos/app-url")
    Observable<ApiResponse<AppRecommendUrl>> queryAppUrl(@Query("versionCode") int versionCode);

    /**
     * 解绑
     */
    @POST("/api/v1/pos/unbind-self")
    Observable<ApiResponse<Boolean>> unbindSelf(@Query("poiId") int poiId, @Query("deviceId") int deviceId);

    /**
     * 查询最近在线的pos列表
     *
     * @param timeWindow
     * @return
     */
    @Headers("Expect-Content-Type: application/json;charset=utf-8")
    @GET("/api/v1/pos/devices/recently-active")
    Observable<ApiResponse<List<DeviceLoginInfoTO>>> queryRecentlyActiveDevices(@Query("timeWindow") long timeWindow
            , @Query("poiId") int poiId);

    /**
     * 查询是否时间不对
     *
     * @return
     */
    @ConnectTimeout(2000)
    @ReadTimeout(2000)
    @WriteTimeout(2000)
    @GET("/api/manual/time")
    Observable<ApiResponse<CheckTimeConfigTO>> checkTime(@Query("timestamp") long timeOut,
                                                @Query("confidence") long confidence);

    /**
     * 移除用户
     *
     * @return
     */
    @POST("/api/v1/account/delete-user")
    Observable<ApiResponse<Boolean>> deleteUser(@Body DeleteUserReq deleteUser);

    /**
     * 根据商户号和信息登录
     *
     * @return
     */
    @POST("/api/v1/account/login")
    Observable<RestThriftResponse<UserTO>> login(@Body LoginReq loginTo);

    /**
     * 解绑，检查设备版本
     *
     * @return
     */
    @POST("/api/v1/devicerule/device/version")
    Observable<ApiResponse<Object>> checkDeviceVersion(@Body Long deviceId);


    /**
     * 根据磁卡id查询员工id
     *
     * @param cardId 磁卡id
     * @return
     */
    @GET("/api/v1/account/query-by-card-id")
    Observable<ApiResponse<Integer>> queryAccountIdByCardId(@Query("cardId") String cardId);

    /**
     * 查询account列表
     *
     * @param merchantNo
     * @param poiId
     * @param deviceId
     * @return
     */
    @GET("/api/v1/account/query-users")
    Observable<ApiResponse<List<QueryUserTO>>> queryUsers(@Query("merchantNo") String merchantNo,
                                                 @Query("poiId") int poiId,
                                                 @Query("deviceId") int deviceId);


    /**
     * 在线登录
     * @param outTradeNo  用于连接rms日志链路
     * @param isValid     是否为有效的outTradeNo
     * @param user        request
     * @param firstLogin  是否为第一次登陆
     * @param loginType   登录类型
     * @return
     */
    @POST("/api/v2/account/login/control")
    Observable<RestThriftResponse<OnlineLoginResp>> controlLogin(@Header(value = "loginTraceId") String outTradeNo, @Query("temp") boolean isValid,
                                                        @Body UserTO user, @Query("firstLogin") boolean firstLogin,
                                                        @Query("loginType") int loginType);


    /**
     * 查询可用服务
     */
    @ConnectTimeout(2000)
    @ReadTimeout(2000)
    @WriteTimeout(2000)
    @RetryTimes(-1)
    @GET("/api/v1/pos/master")
    Observable<ApiResponse<DeviceInfoTO>> queryMasterPos(@Query("connectMasterPos") boolean fromUi);


    /**
     * 登出
     *
     * @return
     */

    @POST("/api/v1/account/logout")
    Observable<ApiResponse<Boolean>> logout(@Query("isKickOff") boolean isKickOff,
                                   @Query("isUseNewMaster") boolean isUseNewMaster);

    /**
     * 查询应用下载链接(新)
     *
     * @return
     */
    @GET("/api/v1/pos/app-recommand-url")
    Observable<ApiResponse<AppRecommendUrl>> queryRecommendedAppUrl();

    /**
     * 检查是否找到可以用的主机
     *
     * @param type
     * @return
     */
    @GET("/api/v1/app/config/backup/restore/check-previous-main")
    Observable<ApiResponse<CheckPreviousMasterInfo>> checkPreviousMainInfo(@Query("type") int type);

    /**
     * 拉取notice消息
     *
     * @param beforeUnionId
     * @return
     */
    @GET("/api/v1/pos/msg/pull")
    Observable<ApiResponse<Boolean>> pullMessages(@Query("beforeUnionId") String beforeUnionId);


    /**
     * 拒绝更新
     *
     * @return
     */
    @POST("/api/v1/app/config/backup/restore/reject")
    Observable<ApiResponse<Boolean>> rejectRestore();

    /**
     * 稍后更新，等待个人的配置结束更新
     *
     * @return
     */
    @POST(" /api/v1/app/config/backup/restore/upgrade-wait")
    Observable<ApiResponse<Boolean>> waitUpgradeRestore();


    /**
     * 查看快过期或者过期的商户列表
     */

    @ConnectTimeout(2000)
    @ReadTimeout(2000)
    @WriteTimeout(2000)
    @GET("/api/v1/market/query-expire-service-pos-list")
    Observable<ApiResponse<AnnualFeeDueTO>> queryExpireServicePos();


    /**
     * 查询checkSystemTime配置
     */

    @ConnectTimeout(2000)
    @ReadTimeout(2000)
    @WriteTimeout(2000)
    @GET("/api/checkTime/config")
    Observable<ApiResponse<CheckTimeConfigTO>> queryCheckTimeConfig();
}
