/*
 * Declares the HTTP calls for the wm-meituan stock endpoints: a plain list query, the same query
 * narrowed by an onlineSalesId query parameter, and a POST to the set path that carries a
 * WaimaiStockReq body.
 */
package com.sankuai.ng.business.stock.model.api;

import com.sankuai.ng.business.stock.model.bean.to.WaimaiSettingResp;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiStockListResp;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiStockReq;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Mirrors ElemeStockApi one method for one, with the same request and response beans, so code that
 * handles both channels can share request building and response parsing.
 */
@UniqueKey("lsApi")
public interface MeituanStockApi {

    /**
     * 查询沽清列表
     */
    @GET("/api/v1/goods/sale-plan/wm-meituan-query")
    Observable<ApiResponse<WaimaiStockListResp>> queryStockList();

    /**
     * 查询沽清列表（指定online_sales）
     */
    @GET("/api/v1/goods/sale-plan/wm-meituan-query")
    Observable<ApiResponse<WaimaiStockListResp>> queryStockListByOnlineSalesId(@Query("onlineSalesId") long onlineSalesId);

    /**
     * 设置美团库存
     */
    @POST("/api/v1/goods/sale-plan/wm-meituan-set")
    Observable<ApiResponse<WaimaiSettingResp>> setStock(@Body WaimaiStockReq waimaiStockReq);
}
