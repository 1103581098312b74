package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.business.setting.base.net.bean.BaseApiResponse;
import com.sankuai.ng.business.setting.base.net.bean.SettingSecondaryScreenConfig;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * 副屏配置 API
 *
 */
@UniqueKey("rmsAPI")
public interface PoiSecondaryScreenApi {
    /**
     * 获取副屏配置
     */
    @GET("/api/v1/configs/poi/secondaryscreen")
    Observable<ApiResponse<SettingSecondaryScreenConfig>> getPoiSecondaryScreen();

    /**
     * 设置副屏配置
     */
    @POST("/api/v1/configs/poi/secondaryscreen/update")
    Observable<ApiResponse<BaseApiResponse<Boolean>>> updatePoiSecondaryScreen(@Body SettingSecondaryScreenConfig orderSetting);
}
