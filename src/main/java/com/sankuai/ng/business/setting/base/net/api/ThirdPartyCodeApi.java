/*
 * Uploads and lists third-party codes for devices, and calls a payment endpoint for device
 * unbinding.
 */
package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.business.setting.base.net.bean.AcquiringReq;
import com.sankuai.ng.business.setting.base.net.bean.ThirdCodeItem;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

import java.util.List;

/**
 * Upload and list share one path split by POST and GET: upload sends a single ThirdCodeItem, while
 * the list returns many. unbindDevicePayment goes to a payments path, not the devices path.
 */
@UniqueKey("rmsAPI")
public interface ThirdPartyCodeApi {

    //上传二维码
    @POST("/api/v1/devices/thirdpartycodes")
    Observable<ApiResponse<Boolean>> uploadThirdPartyCode(@Body ThirdCodeItem thirdCodeItem);

    //获取二维码
    @GET("/api/v1/devices/thirdpartycodes")
    Observable<ApiResponse<List<ThirdCodeItem>>> getThirdPartyCodes();

    //解绑设备后调用
    @POST("/api/v1/payments/device-unbind")
    Observable<ApiResponse<Boolean>> unbindDevicePayment(@Body AcquiringReq acquiringReq);

}
