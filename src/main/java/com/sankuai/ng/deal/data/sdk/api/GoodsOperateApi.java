/*
 * Declares the server calls for working on dishes already in a cart or order: retreat and its
 * cancellation, weight, measure and union-weight edits, price and commission changes, exchange,
 * transfer, serving, urging, lining up, unpacking, temporary combos, sale-plan checks, KDS status
 * queries, ordering wait-call and operation logging. Each method only describes an HTTP request
 * for the network layer keyed by "lsApi". Most calls emit an ApiResponse<Integer>. The others emit
 * typed results: a sale-plan check list, a CartOperateTempComboResp (the type DealContext keeps as
 * tempComboResp), KDS item lists, a log response, a wait-call result or a transfer result.
 */
package com.sankuai.ng.deal.data.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsInfoReq;
import com.sankuai.sjst.rms.ls.kds.req.KdsKitchenOrderReq;
import com.sankuai.sjst.rms.ls.kds.resp.KdsKitchenOrderListResp;
import com.sankuai.sjst.rms.ls.operation.model.req.LogOperationReqV2;
import com.sankuai.sjst.rms.ls.operation.model.resp.LogOperationResp;
import com.sankuai.sjst.rms.ls.order.to.CartOperateTempComboReq;
import com.sankuai.sjst.rms.ls.order.to.CartOperateTempComboResp;
import com.sankuai.sjst.rms.ls.order.to.GoodsCommissionModifyReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsPriceModifyReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsTransferReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyReq;
import com.sankuai.sjst.rms.ls.order.to.OrderingWaitCallResult;
import com.sankuai.sjst.rms.ls.order.to.TransferDishResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * Every method except queryKdsPartItems, queryKdsAllItems, logOperation and serveUrgeGoods carries
 * the handleConnectLost:true header, so a new method should copy it only where that handling is
 * wanted. Only queryKdsAllItems is a GET, passing order IDs as a query list; the rest POST a
 * request body, and lineGoods also adds a cancel query flag. GoodsOperateReq is the body for
 * retreat, its cancellation, exchange, serving, urging, lining, unpacking, wait-call and order
 * temp-combo updates, while GoodsWeightModifyReq serves all three weight-style updates.
 */
@UniqueKey(value = "lsApi")
public interface GoodsOperateApi {

    /**
     * 释放退菜
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/goods/retreat/cancel")
    Observable<ApiResponse<Integer>> cancelRetreatGoods(@Body GoodsOperateReq goodsOperateReq);

    /**
     * 修改重量商品重量
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/goods/weight/update")
    Observable<ApiResponse<Integer>> updateGoodsWeight(@Body GoodsWeightModifyReq goodsWeightModifyReq);

    /**
     * 修改计量商品重量
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/goods/measure/update")
    Observable<ApiResponse<Integer>> updateMeasure(@Body GoodsWeightModifyReq goodsWeightModifyReq);

    /**
     * 修改联合计重商品重量
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/goods/union-weight/update")
    Observable<ApiResponse<Integer>> updateUnionWeight(@Body GoodsWeightModifyReq goodsWeightModifyReq);

    /**
     * 检查菜品售卖计划
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/goods/sale-plan/check")
    Observable<ApiResponse<List<GoodsCountCheckResult>>> checkSalePlan(@Body OrderGoodsInfoReq orderGoodsInfoReq);

    /**
     * 创建临时套餐
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/carts/tempCombo/generate")
    Observable<ApiResponse<CartOperateTempComboResp>> generateTempCombo(@Body CartOperateTempComboReq req);

    /**
     * 更新临时套餐
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/carts/tempCombo/update")
    Observable<ApiResponse<CartOperateTempComboResp>> updateTempCombo(@Body CartOperateTempComboReq req);

    /**
     * 商品换菜
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/goods/exchange")
    Observable<ApiResponse<Integer>> exchangeGoods(@Body GoodsOperateReq exchangeReq);

    /**
     * 修改条码商品提佣
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/goods/commission/update")
    Observable<ApiResponse<Integer>> updateGoodsCommission(@Body GoodsCommissionModifyReq goodsCommissionModifyReq);

    /**
     * 商品退菜
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/goods/retreat")
    Observable<ApiResponse<Integer>> retreatGoods(@Body GoodsOperateReq retreatReq);

    /**
     * 修改菜品价格
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/goods/price/modify")
    Observable<ApiResponse<Integer>> modifyGoodsPrice(@Body GoodsPriceModifyReq goodsPriceModifyReq);

    /**
     * 查询kds菜品状态
     */
    @POST("/api/v1/order/kds-items-status/query-part")
    Observable<ApiResponse<KdsKitchenOrderListResp>> queryKdsPartItems(@Body KdsKitchenOrderReq kdsKitchenOrderReq);

    /**
     * 查询kds菜品状态
     */
    @GET("/api/v1/order/kds-items-status/query-all")
    Observable<ApiResponse<KdsKitchenOrderListResp>> queryKdsAllItems(@Query("orderIds") List<String> orderIds);

    /**
     * 更新临时套餐
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/goods/tempCombo/update")
    Observable<ApiResponse<Integer>> updateGoodsTempCombo(@Body GoodsOperateReq req);

    /**
     * 记录日志
     **/
    @POST("/api/v1/operations/logs/log")
    Observable<ApiResponse<LogOperationResp>> logOperation(@Body LogOperationReqV2 operationReq);

    /**
     * 订货菜品等候叫号，取号
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/goods/ordering/wait/call")
    Observable<ApiResponse<OrderingWaitCallResult>> waitCallOrdering(@Body GoodsOperateReq orderingReq);

    /**
     * 商品转菜
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v2/order/goods/transfer ")
    Observable<ApiResponse<TransferDishResult>> transferGoods(@Body GoodsTransferReq transferReq);

    /**
     * 商品下单
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/goods/serve")
    Observable<ApiResponse<Integer>> serveGoods(@Body GoodsOperateReq orderGoodsInfoReq);

    /**
     * 加急催菜
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/goods/urge")
    Observable<ApiResponse<Integer>> urgeGoods(@Body GoodsOperateReq goodsOperateReq);

    /**
     * 商品催菜
     */
    @POST("/api/v1/order/goods/serve-urge")
    Observable<ApiResponse<Integer>> serveUrgeGoods(@Body GoodsOperateReq goodsOperateReq);

    /**
     * 商品叫起
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/goods/lined")
    Observable<ApiResponse<Integer>> lineGoods(@Body GoodsOperateReq req, @Query("cancel") boolean cancel);

    /**
     * @param goodsOperateReq 下单请求对象
     * @return com.sankuai.ng.common.network.ApiResponse<java.lang.Integer>
     * @description 加急菜品下单
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/goods/unpack")
    Observable<ApiResponse<Integer>> unpackGoods(@Body GoodsOperateReq goodsOperateReq);

}
