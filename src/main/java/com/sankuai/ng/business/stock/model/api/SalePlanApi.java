/*
 * Declares the HTTP calls for sale plans and sold-out status: listing, setting, cancelling and
 * printing plans, reading and setting sale status, today's reserve counts, scm stock,
 * sync-selling-off flags and a Horn config query. Several paths are declared by more than one
 * method, and these differ only in the query parameters they send or the response type they parse,
 * so a caller picks a filter such as channel, item types or onlineSalesId by picking the method.
 * Every call returns an RxJava Observable of ApiResponse. Only the Horn query sets its own
 * connect, read and write timeouts, each 2000.
 */
package com.sankuai.ng.business.stock.model.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.WriteTimeout;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchCancelGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchSetGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsStockInfo;
import com.sankuai.sjst.rms.ls.goods.pojo.ScmStock;
import com.sankuai.sjst.rms.ls.goods.pojo.ScmStockQueryReq;
import com.sankuai.sjst.rms.ls.goods.pojo.SetGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.SyncSellingOffReq;
import com.sankuai.sjst.rms.ls.goods.pojo.SyncSellingOffResp;
import com.sankuai.sjst.rms.ls.goods.to.BatchCancelSalePlanReq;
import com.sankuai.sjst.rms.ls.goods.to.GetSalePlanSimpleReq;
import com.sankuai.sjst.rms.ls.goods.to.GetSalePlanSimpleResp;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlan;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanBatchSet;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlansResp;
import com.sankuai.sjst.rms.ls.goods.to.SimpleSetGoodsSalePlanResp;
import com.sankuai.sjst.rms.ls.goods.to.SimpleSetSalePlanReq;
import com.sankuai.sjst.rms.ls.saleplan.vo.QuerySalePlanHornResp;
import com.sankuai.sjst.rms.ls.saleplan.vo.SalePlanAggregateReq;
import com.sankuai.sjst.rms.ls.saleplan.vo.SalePlanAggregateResp;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paths declared more than once: sale-plan/list three times, sale-plan/cancel three times,
 * sale-status/set three times, cancel-all three times, and get-details, print and
 * today-reserve-count twice each. query-simple is declared twice, once as a POST with a body and
 * once as a GET with query parameters. Changing one of these methods does not change its siblings.
 */
@UniqueKey("lsApi")
public interface SalePlanApi {

    /**
     * 查询沽清列表
     */
    @GET("/api/v1/goods/sale-plan/list")
    Observable<ApiResponse<GoodsSalePlansResp>> listSalePlans();

    /**
     * Sends only the plan id as a query parameter and parses a Boolean. The same cancel path is
     * declared again below with item, channel and sync parameters and a
     * BatchCancelGoodsSalePlanResult response, so the method chosen decides both what is sent and
     * how the reply is read.
     */
    @POST("/api/v1/goods/sale-plan/cancel")
    Observable<ApiResponse<Boolean>> cancelSalePlan(@Query("id") long id);

    /**
     * The count comes back as a Double, so non-whole quantities fit. getTodayReserveCountBySku
     * further down calls the same path without channelCode.
     */
    @GET("/api/v1/goods/sale-plan/today-reserve-count")
    Observable<ApiResponse<Double>> getTodayReserveCount(@Query("skuId") long skuId, @Query("channelCode") int channelCode);

    /**
     * syncSellingOff is a boxed Integer, so a caller may pass null. Under Retrofit query handling,
     * a null value leaves that parameter out of the URL rather than sending it empty.
     */
    @POST("/api/v1/goods/sale-status/set")
    Observable<ApiResponse<Boolean>> setSaleStatus(@Query("skuId") long skuId, @Query("skuType") int skuType,
            @Query("status") int status, @Query("syncSellingOff") Integer syncSellingOff);

    /**
     * channelCodeList goes out as a single String query value, so the caller formats the list into
     * one string beforehand. channelCode is a primitive int and is therefore always sent alongside
     * it.
     */
    @POST("/api/v1/goods/sale-status/set")
    Observable<ApiResponse<BatchSetGoodsSalePlanResult>> setSaleStatusForChannels(@Query("skuId") long skuId,
            @Query("skuType") int skuType, @Query("status") int status, @Query("syncSellingOff") Integer syncSellingOff,
            @Query("channelCodeList") String channelCodeList, @Query("channelCode") int channelCode);

    /**
     * 设置沽清状态（含线上销售渠道）
     */
    @POST("/api/v1/goods/sale-status/set")
    Observable<ApiResponse<BatchSetGoodsSalePlanResult>> setSaleStatusForOnlineSales(@Query("skuId") long skuId,
            @Query("skuType") int skuType, @Query("status") int status, @Query("syncSellingOff") Integer syncSellingOff,
            @Query("channelCodeList") String channelCodeList, @Query("channelCode") int channelCode,
            @Query("onlineSalesId") long onlineSalesId);

    /**
     * A lookup that uses POST, because the query travels in a ScmStockQueryReq body. It returns a
     * single ScmStock.
     */
    @POST("/api/v1/goods/sale-plan/scm-stock/query")
    Observable<ApiResponse<ScmStock>> queryScmStock(@Body ScmStockQueryReq scmStockQueryReq);

    /**
     * Pairs with getSyncSellingOff below. Both take a SyncSellingOffReq body; this one answers a
     * Boolean and the getter answers a SyncSellingOffResp.
     */
    @POST("/api/v1/goods/sync-selling-off/set")
    Observable<ApiResponse<Boolean>> setSyncSellingOff(@Body SyncSellingOffReq setSyncSellingOffReq);

    // ==================== 销售计划相关接口 ====================

    /**
     * 批量取消预售计划
     *
     * @param request 取消请求参数
     * @return 批量取消结果
     */
    @POST("/api/v1/goods/sale-plan/batch-cancel")
    Observable<ApiResponse<BatchCancelGoodsSalePlanResult>> batchCancelSalePlans(@Body BatchCancelSalePlanReq request);

    /**
     * 查询销售计划（简单信息）
     */
    @POST("/api/v1/goods/sale-plan/query-simple")
    Observable<ApiResponse<GetSalePlanSimpleResp>> querySalePlanSimple(@Body GetSalePlanSimpleReq request);

    /**
     * 批量设置销售计划
     *
     * @param request 销售计划内容
     * @return 批量设置结果
     */
    @POST("/api/v1/goods/sale-plan/batch-set")
    Observable<ApiResponse<BatchSetGoodsSalePlanResult>> batchSetSalePlans(@Body GoodsSalePlanBatchSet request);


    /**
     * 设置销售计划
     */
    @POST("/api/v1/goods/sale-plan/set")
    Observable<ApiResponse<SetGoodsSalePlanResult>> setSalePlan(@Body GoodsSalePlanTO goodsSalePlanTO);

    /**
     * 简单设置销售计划
     */
    @POST("/api/v1/goods/sale-plan/simple-set")
    Observable<ApiResponse<SimpleSetGoodsSalePlanResp>> simpleSetSalePlan(@Body SimpleSetSalePlanReq goodsSalePlanTO);

    /**
     * 支持聚合沽清查询
     */
    @POST("/api/v2/goods/sale-plan/aggregate")
    Observable<ApiResponse<SalePlanAggregateResp>> aggregateSalePlans(@Body SalePlanAggregateReq request);

    /**
     * 打印沽清
     */
    @POST("/api/v1/goods/sale-plan/print")
    Observable<ApiResponse<Boolean>> printSalePlans(@Query("type") Integer type);

    /**
     * 打印沽清（指定online_sales）
     */
    @POST("/api/v1/goods/sale-plan/print")
    Observable<ApiResponse<Boolean>> printSalePlansForOnlineSales(@Query("type") Integer type,
            @Query("onlineSalesId") long onlineSalesId);

    /**
     * 获取销售计划详情
     *
     * @param itemId    商品ID
     * @param itemType  商品类型
     * @param channelCode 渠道编码
     * @return 查询结果
     */
    @GET("/api/v1/goods/sale-plan/get-details")
    Observable<ApiResponse<GoodsSalePlanDetailsResp>> getSalePlanDetails(@Query("itemId") Long itemId, @Query("itemType") Integer itemType, @Query("channelCode") Integer channelCode);

    /**
     * 取消预售计划
     *
     * @return 取消结果
     */
        @POST("/api/v1/goods/sale-plan/cancel")
    Observable<ApiResponse<BatchCancelGoodsSalePlanResult>> cancelSalePlanByItem(@Query("itemId") Long itemId, @Query("itemType") Integer itemType, @Query("channelCode") Integer channelCode, @Query("syncSellingOff") Integer syncSellingOff, @Query("channelCodeList") String channelCodeList);

    /**
     * 取消预售计划（含线上销售渠道）
     */
    @POST("/api/v1/goods/sale-plan/cancel")
    Observable<ApiResponse<BatchCancelGoodsSalePlanResult>> cancelSalePlanByItemForOnlineSales(@Query("itemId") Long itemId, @Query("itemType") Integer itemType, @Query("channelCode") Integer channelCode, @Query("syncSellingOff") Integer syncSellingOff, @Query("channelCodeList") String channelCodeList, @Query("onlineSalesId") Long onlineSalesId);

    /**
     * 获取预售计划详情（含线上销售渠道）
     */
    @GET("/api/v1/goods/sale-plan/get-details")
    Observable<ApiResponse<GoodsSalePlanDetailsResp>> getSalePlanDetailsForOnlineSales(@Query("itemId") Long itemId, @Query("itemType") Integer itemType, @Query("channelCode") Integer channelCode, @Query("onlineSalesId") Long onlineSalesId);

    /**
     * 查询沽清列表
     *
     * @param itemTypes 商品类型（多个用逗号分隔）
     * @return 查询结果
     */
    @GET("/api/v1/goods/sale-plan/list")
    Observable<ApiResponse<GoodsSalePlansResp>> listSalePlansByItemTypes(@Query("itemTypes") String itemTypes);

    /**
     * 查询沽清列表（指定渠道）
     */
    @GET("/api/v1/goods/sale-plan/list")
    Observable<ApiResponse<GoodsSalePlansResp>> listSalePlansByItemTypesForChannel(@Query("itemTypes") String itemTypes, @Query("channelCode") int channelCode);

    /**
     * 更新预售计划库存
     *
     * @param stockInfos 库存信息列表
     * @return 更新结果
     */
    @POST("/api/v1/goods/sale-plan/update-stock")
    Observable<ApiResponse<Boolean>> updateSalePlanStock(@Body List<OrderGoodsStockInfo> stockInfos);

    /**
     * Sends no parameters at all. The ByItemTypes and ByItemTypesForChannel methods further down
     * post to the same cancel-all path with item-type and channel filters added.
     */
    @POST("/api/v1/goods/sale-plan/cancel-all")
    Observable<ApiResponse<Boolean>> cancelAllSalePlans();

    /**
     * Same path as getTodayReserveCount, but the request carries only skuId and no channelCode.
     */
    @GET("/api/v1/goods/sale-plan/today-reserve-count")
    Observable<ApiResponse<Double>> getTodayReserveCountBySku(@Query("skuId") long skuId);

    /**
     * itemId and itemType are primitives here, so both are always sent. In getSalePlanDetails the
     * same kind of values are boxed and may be null.
     */
    @GET("/api/v1/goods/sale-plan/get-by-itemid")
    Observable<ApiResponse<GoodsSalePlan>> getSalePlanByItemId(@Query("itemId") long itemId, @Query("itemType") int itemType);

    /**
     * A read that still uses POST, since its request goes in a SyncSellingOffReq body.
     */
    @POST("/api/v1/goods/sync-selling-off/get")
    Observable<ApiResponse<SyncSellingOffResp>> getSyncSellingOff(@Body SyncSellingOffReq getSyncSellingOffReq);


    // ==================== 额外的销售计划相关接口 ====================

    /**
     * 查询销售计划列表（简单信息，重载版本）
     */
    @GET("/api/v1/goods/sale-plan/query-simple")
    Observable<ApiResponse<GetSalePlanSimpleResp>> querySalePlanSimpleByItem(@Query("itemId") Long itemId, @Query("itemType") Integer itemType, @Query("channelCode") Integer channelCode);

    /**
     * 取消所有预售计划（重载版本）
     */
    @POST("/api/v1/goods/sale-plan/cancel-all")
    Observable<ApiResponse<Boolean>> cancelAllSalePlansByItemTypes(@Query("itemTypes") String itemTypes);

    /**
     * 取消所有预售计划（指定渠道）
     */
    @POST("/api/v1/goods/sale-plan/cancel-all")
    Observable<ApiResponse<Boolean>> cancelAllSalePlansByItemTypesForChannel(@Query("itemTypes") String itemTypes, @Query("channelCode") int channelCode);

    /**
     * 查询沽清Horn配置
     */
    @ConnectTimeout(2000L)
    @GET("/api/v2/goods/sale-plan/horn/query")
    @ReadTimeout(2000L)
    @WriteTimeout(2000L)
    Observable<ApiResponse<QuerySalePlanHornResp>> querySalePlanHorn();

}
