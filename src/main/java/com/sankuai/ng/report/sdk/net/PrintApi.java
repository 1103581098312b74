/*
 * Declares the print endpoints on the service keyed lsApi. Each POST returns an Observable of
 * ApiResponse with an untyped Object body, which callers only check for success.
 */
package com.sankuai.ng.report.sdk.net;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Path;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTO;

import io.reactivex.Observable;

@UniqueKey("lsApi")
public interface PrintApi {
    /**
     * 打印总览
     *
     * @param printTo 模板
     * @return response
     */
    @POST("/api/print/report/overview")
    Observable<ApiResponse<Object>> printOverview(@Body PrintTO printTo);

    /**
     * 打印商品报表
     */
    @POST("/api/print/report/item")
    Observable<ApiResponse<Object>> printItem(@Body PrintTO printTo);

    /**
     * 通用打印
     *
     * @param template 模板
     * @return response
     */
    @POST("/api/print/report/common")
    Observable<ApiResponse<Object>> printCommon(@Body String template);

    /**
     * The type fills the last path segment, so type "item" posts to the same URL as printItem.
     */
    @POST("/api/print/report/{type}")
    Observable<ApiResponse<Object>> printByType(@Body PrintTO printTo, @Path("type") String type);
}
