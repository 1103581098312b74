/*
 * Declares the endpoints that read and save order-acceptance settings for three order sources:
 * delivery platforms, pre-orders and scan-code orders. Each source has a GET that returns its
 * config object and a POST that saves it. The platform pair shares one path and picks the platform
 * through the platformName segment, while the other pairs use fixed paths. Every reply arrives as
 * an RxJava Observable of ApiResponse.
 */
package com.sankuai.ng.business.setting.base.net.api;

import androidx.annotation.NonNull;

import com.sankuai.ng.business.setting.base.net.bean.acceptorder.AcceptOrderConfigsTO;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.PreOrderConfigsReq;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.PreOrderConfigsTO;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.ScanCodeOrderConfigsTO;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Path;

import io.reactivex.Observable;

/**
 * The scan-code save posts to auto-accept-order while its read uses accept-order, so the two paths
 * differ. The platform save returns an untyped Object result; the other saves return Boolean.
 */
@UniqueKey("lsApi")
public interface AcceptOrderConfigApi {

    /**
     * 获取外卖平台配置
     */
    @NonNull
    @GET("/api/v3/waimai/shop/profile/cashier/{platformName}")
    Observable<ApiResponse<AcceptOrderConfigsTO>> getPlatformAcceptOrderConfigs(
            @Path("platformName") String platformName);

    /**
     * 保存外卖平台设置
     */
    @NonNull
    @POST("/api/v3/waimai/shop/profile/cashier/{platformName}")
    Observable<ApiResponse<Object>> savePlatformAcceptOrderConfigs(
            @Path("platformName") String platformName,
            @Body AcceptOrderConfigsTO configs);

    /**
     * 获取预点餐配置
     */
    @GET("/api/v1/predc/configs/accept-order")
    Observable<ApiResponse<PreOrderConfigsTO>> getPreOrderConfigs();

    /**
     * 保存预点餐设置
     */
    @POST("/api/v1/predc/configs/accept-order")
    Observable<ApiResponse<Boolean>> savePreOrderConfigs(@Body PreOrderConfigsReq reqParams);

    /**
     * 获取扫码点餐配置信息
     */
    @GET("/api/v1/odc/configs/accept-order")
    Observable<ApiResponse<ScanCodeOrderConfigsTO>> getScanCodeOrderConfigs();

    /**
     * 保存扫码点餐配置信息
     */
    @POST("/api/v1/odc/configs/auto-accept-order")
    Observable<ApiResponse<Boolean>> saveAutoAcceptOrderConfigs(@Body ScanCodeOrderConfigsTO reqParams);
}
