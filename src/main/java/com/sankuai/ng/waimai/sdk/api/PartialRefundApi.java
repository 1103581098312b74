/*
 * Declares the partial-refund endpoints: order validation, per-dish calculation, combined
 * validation, tag confirmation, result query and order display, plus a log upload. All of them
 * POST a request bean and return an Observable of an ApiResponse. The interface uses the rmsAPI
 * key, not the lsApi key that the other interfaces here use. confirmTag and queryResult take the
 * same WmRefundQueryParam and return the same WmRefundResultTO, and validateOrder and orderShow
 * share WmOrderOperateByIdV2Param.
 */
package com.sankuai.ng.waimai.sdk.api;

import com.sankuai.ng.business.order.common.data.to.waimai.CustomTakeoutPermissionLogReq;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.WriteTimeout;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderOperateByIdV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundCalculateDishParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundQueryParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundValidateCombinedParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundCalculateDishTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundOrderShowTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundResultTO;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

/**
 * 外卖订单 API
 */
@UniqueKey("rmsAPI")
public interface PartialRefundApi {

    @POST("/api/v1/rmstakeaway/uploadlog")
    Observable<ApiResponse<Boolean>> uploadLog(@Body CustomTakeoutPermissionLogReq req);

    /**
     * Takes the same id-based param as orderShow. The payload is untyped Object, so the call
     * yields only the response envelope.
     */
    @POST("/api/v2/waimai/orders/refund/partial/validate-order")
    @NonNull
    Observable<ApiResponse<Object>> validateOrder(@Body WmOrderOperateByIdV2Param param);

    /**
     * Posts the dish selection and receives the calculated WmRefundCalculateDishTO.
     */
    @POST("/api/v2/waimai/orders/refund/partial/calculate-dish")
    @NonNull
    Observable<ApiResponse<WmRefundCalculateDishTO>> calculateDish(@Body WmRefundCalculateDishParam param);

    /**
     * Returns the same WmRefundResultTO type as queryResult, built from the same query param type.
     */
    @POST("/api/v2/waimai/orders/refund/partial/tag-confirm")
    @NonNull
    Observable<ApiResponse<WmRefundResultTO>> confirmTag(@Body WmRefundQueryParam param);

    /**
     * The payload is untyped Object, as in validateOrder, so only the envelope carries a result.
     */
    @POST("/api/v2/waimai/orders/refund/partial/validate-combined")
    @NonNull
    Observable<ApiResponse<Object>> validateCombined(@Body WmRefundValidateCombinedParam param);

    /**
     * Reuses validateOrder's WmOrderOperateByIdV2Param and returns the WmRefundOrderShowTO view
     * data.
     */
    @POST("/api/v2/waimai/orders/refund/partial/order-show")
    @NonNull
    Observable<ApiResponse<WmRefundOrderShowTO>> orderShow(@Body WmOrderOperateByIdV2Param param);

    /**
     * This is the only endpoint in the document with per-call timeouts; its connect, write and
     * read timeouts are each set to 2000.
     */
    @POST("/api/v2/waimai/orders/refund/partial/query-result")
    @ConnectTimeout(2000)
    @WriteTimeout(2000)
    @ReadTimeout(2000)
    @NonNull
    Observable<ApiResponse<WmRefundResultTO>> queryResult(@Body WmRefundQueryParam param);
}
