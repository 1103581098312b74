/*
 * Declares the calls for delivery-channel stock syncing: a parameterless POST that starts a sync,
 * a GET returning a WmStockSyncResult, and a batch POST that sends a WmBatchOperateReq body.
 */
package com.sankuai.ng.business.stock.model.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchSetWMStockResult;
import com.sankuai.sjst.rms.ls.goods.pojo.WmBatchOperateReq;
import com.sankuai.sjst.rms.ls.goods.pojo.WmStockSyncResult;

import io.reactivex.Observable;

@UniqueKey("lsApi")
public interface WmStockSyncApi {

    /**
     * Sends no request data and parses only a Boolean. The WmStockSyncResult is read through the
     * separate query call.
     */
    @POST("/api/v1/goods/sale-plan/wm-stock-sync")
    Observable<ApiResponse<Boolean>> syncWmStock();

    @POST("/api/v1/goods/sale-plan/wm-batch-operate")
    Observable<ApiResponse<BatchSetWMStockResult>> batchOperateWmStock(@Body WmBatchOperateReq request);

    /**
     * 查询同步结果
     */
    @GET("/api/v1/goods/sale-plan/wm-stock-sync-query")
    Observable<ApiResponse<WmStockSyncResult>> queryWmStockSync();
}
