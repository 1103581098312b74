/*
 * Declares the device registration, binding, heartbeat and info-sync HTTP calls as a
 * Retrofit-style interface. Each call returns an RxJava Observable of an ApiResponse wrapper.
 * Every call except unbindPoi sends a JSON request body; unbindPoi is a DELETE that passes both
 * ids as query parameters. checkBind and sendHeartBeat set their connect, read and write timeouts
 * to 10000 ms each, while the other calls carry no timeout annotation.
 */
package com.sankuai.ng.component.devicesdk.net.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.component.devicesdk.bean.CheckBindRequestBean;
import com.sankuai.ng.component.devicesdk.bean.CheckBindResponseBean;
import com.sankuai.ng.component.devicesdk.bean.HeartBeatRequestBean;
import com.sankuai.ng.component.devicesdk.bean.HeartBeatResponseBean;
import com.sankuai.ng.component.devicesdk.bean.RegisterAppRequestBean;
import com.sankuai.ng.component.devicesdk.bean.RegisterDeviceRequestBean;
import com.sankuai.ng.component.devicesdk.bean.RegisterDeviceResponseBean;
import com.sankuai.ng.component.devicesdk.bean.ResultResponseBean;
import com.sankuai.ng.component.devicesdk.bean.SyncDeviceInfoRequestBean;
import com.sankuai.ng.component.devicesdk.bean.SyncDeviceInfoResponseBean;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.DELETE;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.PUT;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.WriteTimeout;

import io.reactivex.Observable;

/**
 * The annotation tags every call in this interface with the key rmsAPI.
 */
@UniqueKey("rmsAPI")
public interface DeviceApi {

    String CONTENT_TYPE_JSON = "Content-Type: application/json";

    /**
     * POSTs the device description and returns the registration result wrapped in ApiResponse.
     */
    @Headers(CONTENT_TYPE_JSON)
    @POST("/api/v1/devices/register")
    Observable<ApiResponse<RegisterDeviceResponseBean>> registerDevice(@Body RegisterDeviceRequestBean bean);

    /**
     * The response carries only a ResultResponseBean, not device data.
     */
    @Headers(CONTENT_TYPE_JSON)
    @POST("/api/v1/devices/app/register")
    Observable<ApiResponse<ResultResponseBean>> registerApp(@Body RegisterAppRequestBean bean);

    /**
     * The three 10000 ms limits apply separately to connecting, reading and writing, so a slow
     * call can exceed 10 s in total.
     */
    @ConnectTimeout(10000L)
    @ReadTimeout(10000L)
    @WriteTimeout(10000L)
    @Headers(CONTENT_TYPE_JSON)
    @POST("/api/v1/devices/app/check/bind")
    Observable<ApiResponse<CheckBindResponseBean>> checkBind(@Body CheckBindRequestBean checkBindRequestBean);

    /**
     * deviceId and appCode are ints sent as query parameters, whereas DeviceEnvironment exposes
     * the device id as a String, so callers must convert it.
     */
    @DELETE("/api/v1/devices/app/unbind/poi")
    @Headers(CONTENT_TYPE_JSON)
    Observable<ApiResponse<ResultResponseBean>> unbindPoi(@Query("deviceId") int deviceId, @Query("appCode") int appCode);

    /**
     * Uses PUT with a JSON body and the same 10000 ms limits as checkBind.
     */
    @ConnectTimeout(10000L)
    @ReadTimeout(10000L)
    @WriteTimeout(10000L)
    @PUT("/api/v1/devices/app/heartbeat/active")
    @Headers(CONTENT_TYPE_JSON)
    Observable<ApiResponse<HeartBeatResponseBean>> sendHeartBeat(@Body HeartBeatRequestBean heartBeatRequestBean);

    /**
     * POSTs device info and returns a SyncDeviceInfoResponseBean.
     */
    @Headers(CONTENT_TYPE_JSON)
    @POST("/api/v1/devices/app/info/sync")
    Observable<ApiResponse<SyncDeviceInfoResponseBean>> syncDeviceInfo(@Body SyncDeviceInfoRequestBean bean);

}
