/*
 * Queries online payment details and updates business and comment settings, all by POST. The three
 * update methods wrap a Boolean in BaseApiResponse inside ApiResponse, so the caller unwraps two
 * layers to reach the result.
 */
package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.business.setting.base.net.bean.BaseApiResponse;
import com.sankuai.ng.business.setting.base.net.bean.OnLinePayDetailTO;
import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.base.net.bean.PoiCommentReq;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * updatePoiBusiness and updateAdminPoiBusiness share the PoiBusinessReq body and differ only by
 * the admin path prefix. queryOnlinePayDetail is a POST that sends no body.
 */
@UniqueKey("rmsAPI")
public interface PoiConfigApi {
    // 查询在线支付详情
    @POST("/api/v1/payments/charge-info/v2")
    Observable<ApiResponse<OnLinePayDetailTO>> queryOnlinePayDetail();

    /**
     * 设置poi营业业务配置
     */
    @POST("/api/v1/configs/poi/businesses/update")
    Observable<ApiResponse<BaseApiResponse<Boolean>>> updatePoiBusiness(@Body PoiBusinessReq poiBusinessInfo);

    /**
     * 设置poi评价配置
     */
    @POST("/api/v1/configs/poi/comments/update-by-pos")
    Observable<ApiResponse<BaseApiResponse<Boolean>>> updatePoiComments(@Body PoiCommentReq poiCommentInfo);

    /**
     * 设置poi营业业务配置 -- 管理员接口
     */
    @POST("/api/v1/admin/configs/poi/businesses/update")
    Observable<ApiResponse<BaseApiResponse<Boolean>>> updateAdminPoiBusiness(@Body PoiBusinessReq poiBusinessInfo);
}
