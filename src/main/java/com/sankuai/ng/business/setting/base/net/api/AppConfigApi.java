/*
 * Reads app configuration items by module and key, and saves barcode-scale label settings.
 */
package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.business.setting.base.net.bean.EScaleLabelReq;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * App配置模块 API
 */
@UniqueKey("lsApi")
public interface AppConfigApi {

    /**
     * Both module and configItemKey go as query parameters, and the item comes back as a plain
     * String rather than a typed object.
     */
    @GET("/api/v1/app/config/query")
    Observable<ApiResponse<String>> queryAppConfig(
            @Query("module") String module,
            @Query("configItemKey") String configItemKey);

    /**
     * 保存条码秤配置
     */
    @POST("/api/v1/app/config/save")
    Observable<ApiResponse<Boolean>> saveScaleLabelConfig(@Body EScaleLabelReq reqParams);
}
