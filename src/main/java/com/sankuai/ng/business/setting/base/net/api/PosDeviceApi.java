/*
 * Gathers POS device endpoints: reading and setting the KDS order mode, listing master points,
 * unbinding, logging out and renaming POS points, and fetching a band file URL. It also covers
 * changing the KDS work mode, listing device rules, starting and stopping a configuration
 * download, reading an info object under a five-second connect timeout, and querying the POS KDS
 * config. Point ids are long while device and store ids are int. Each call returns an RxJava
 * Observable of ApiResponse.
 */
package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.business.setting.base.net.bean.DcbBandFileUrlResp;
import com.sankuai.ng.business.setting.base.net.bean.DianCaiBaoConfig;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Path;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderModeTO;
import com.sankuai.sjst.rms.ls.cashier.call.to.ChangeWorkModeReq;
import com.sankuai.sjst.rms.ls.cashier.call.to.ChangeWorkModeResp;
import com.sankuai.sjst.rms.ls.devicerule.model.DeviceInfoTO;
import com.sankuai.sjst.rms.ls.kds.resp.QueryPosKdsConfigResp;
import com.sankuai.sjst.rms.ls.login.to.DeviceLoginInfoTO;

import io.reactivex.Observable;

import java.util.List;

/**
 * 设备信息相关
 */
@UniqueKey("lsApi")
public interface PosDeviceApi {

    /**
     * The mode travels as a query parameter on a POST. getKdsOrderMode reads the same path by GET
     * and answers with a CallOrderModeTO, so setting and reading share one URL split by HTTP
     * method.
     */
    @POST("/api/v1/kds/order/mode")
    Observable<ApiResponse<Boolean>> setKdsOrderMode(@Query("mode") int mode);

    /**
     * The headers declare JSON both for the request and for the expected reply; no other method
     * here sets headers.
     */
    @GET("/api/v1/pos/master/points")
    @Headers({"Content-Type: application/json;charset=utf-8",
            "Expect-Content-Type: application/json;charset=utf-8"})
    Observable<ApiResponse<List<DeviceLoginInfoTO>>> getPosMasterPoints();

    /**
     * 解绑Pos点(收银机)
     */
    @POST("/api/v1/pos/unbind-point/{deviceType}")
    Observable<ApiResponse<Boolean>> unbindPosPoint(@Path("deviceType") int deviceType,
                                                    @Query("poiId") int poiId,
                                                    @Query("pointId") long pointId,
                                                    @Query("deviceId") int deviceId);

    /**
     * 退出登录Pos点(收银机)
     */
    @POST("/api/v1/pos/point/logout")
    Observable<ApiResponse<Boolean>> logoutPosPoint(@Query("deviceId") int deviceId,
                                                    @Query("pointId") long pointId);

    /**
     * 设置Pos点名称(收银机)
     */
    @POST("/api/v1/pos/set-point-name/{deviceType}")
    Observable<ApiResponse<Boolean>> setPosPointName(@Path("deviceType") int deviceType,
                                                    @Query("pointId") long pointId,
                                                    @Query("name") String pointName);

    /**
     * Unlike most paths here, this one has no leading slash, so under Retrofit's URL rules it
     * resolves against the base URL's path rather than its root. brandId and version go as query
     * parameters.
     */
    @GET("api/v1/dcb/getBandUrl")
    Observable<ApiResponse<DcbBandFileUrlResp>> getDcbBandFileUrl(@Query("brandId") int brandId,
                                                                   @Query("version") String version);

    /**
     * 切换工作模式
     */
    @POST("/api/v1/cashier/kds/config/change-work-mode")
    Observable<ApiResponse<ChangeWorkModeResp>> changeKdsWorkMode(@Body ChangeWorkModeReq req);

    /**
     * 获取设备规则
     */
    @GET("/api/v1/devicerule/device/all")
    Observable<ApiResponse<List<DeviceInfoTO>>> getDeviceRules();

    /**
     * 开始拉取点厨宝配置
     */
    @POST("/api/v1/dcb/configs/start-download")
    Observable<ApiResponse<Boolean>> startDcbDownload();

    /**
     * 停止拉取点厨宝配置
     */
    @POST("/api/v1/dcb/configs/stop-download")
    Observable<ApiResponse<Boolean>> stopDcbDownload();

    /**
     * 点厨宝配置
     */
    @ConnectTimeout(5000L)
    @GET("/api/v1/dcb/wx-info")
    Observable<ApiResponse<DianCaiBaoConfig>> getDcbWxInfo();

    /**
     * 获取叫号模式信息
     */
    @GET("/api/v1/kds/order/mode")
    Observable<ApiResponse<CallOrderModeTO>> getKdsOrderMode();

    /**
     * 查询pos的kds配置信息
     */
    @POST("/api/v1/kds/pos/config/query")
    Observable<ApiResponse<QueryPosKdsConfigResp>> queryPosKdsConfig();

}
