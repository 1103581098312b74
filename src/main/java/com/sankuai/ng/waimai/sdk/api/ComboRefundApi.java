/*
 * Declares HTTP endpoints for combo dishes and refunds, each method mapping one request body to a
 * POST path and returning an Observable of an ApiResponse envelope. The interface carries the
 * lsApi key, the same key that LegacyWaimaiApi and WaimaiV3OrderApi use. Two directRefund
 * overloads share one path and differ only in the body type.
 */
package com.sankuai.ng.waimai.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboDishInfoParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboSubDishParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.OrderAbortAgreeV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.RejectOrderParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmComboDetailTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmModifyComboSubDishTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundResultTO;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

/**
 * 外卖套餐与退款 API
 */
@UniqueKey("lsApi")
public interface ComboRefundApi {
    /**
     * 获取套餐详情
     */
    @POST("/api/v3/waimai/orders/combo/detail")
    @NonNull
    Observable<ApiResponse<WmComboDetailTO>> getComboDetail(@Body ComboDishInfoParam param);

    /**
     * 换菜
     */
    @POST("/api/v3/waimai/orders/dish/change")
    @NonNull
    Observable<ApiResponse<WmModifyComboSubDishTO>> changeComboDish(@Body ComboSubDishParam param);

    /**
     * Sends an OrderAbortAgreeV2Param to the direct-refund path. The payload type is untyped
     * Object, so only the ApiResponse envelope itself is typed.
     */
    @POST("/api/v3/waimai/orders/refund/direct")
    @NonNull
    Observable<ApiResponse<Object>> directRefund(@Body OrderAbortAgreeV2Param orderAbortAgreeParam);

    /**
     * 确认部分退款
     */
    @POST("/api/v3/waimai/orders/refund/partial/confirm")
    @NonNull
    Observable<ApiResponse<WmRefundResultTO>> confirmPartialRefund(@Body RefundParam refundParam);

    /**
     * Sends a RejectOrderParam to the same path as the overload above. The argument's static type
     * decides which body shape is sent, so passing a bare null without a cast will not compile,
     * because it matches both overloads.
     */
    @POST("/api/v3/waimai/orders/refund/direct")
    @NonNull
    Observable<ApiResponse<Object>> directRefund(@Body RejectOrderParam rejectOrderParam);
}
