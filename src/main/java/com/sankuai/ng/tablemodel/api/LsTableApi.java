/*
 * Maps table, order, reservation, service fee and waiter-binding calls onto HTTP endpoints in
 * Retrofit style. Each method's annotation gives the verb and path, @Query arguments go into the
 * query string, @Body arguments become the request body and @Header arguments become request
 * headers. Most calls emit Observable<ApiResponse<T>>, but the three waiter-table queries and
 * queryTablesByIds emit Observable<RestThriftResponse<T>>, so callers unwrap two envelope types.
 * The open, share, transfer, merge, cancel, unlock and bind calls send the header
 * handleConnectLost:true, as do several table reads; the union, clear, banquet and dinner-update
 * calls do not. Some calls carry poiId as a query parameter, while others take only a body.
 */
package com.sankuai.ng.tablemodel.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.NoLog;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.WriteTimeout;
import com.sankuai.ng.tablemodel.bean.VipTO;
import com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.config.model.TableServiceFeeResp;
import com.sankuai.sjst.rms.ls.config.model.TableServiceFeeV2Resp;
import com.sankuai.sjst.rms.ls.order.to.CreateUnionTableReq;
import com.sankuai.sjst.rms.ls.order.to.LockTableReq;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.TablePageStatisticReq;
import com.sankuai.sjst.rms.ls.order.to.TablePageStatisticResp;
import com.sankuai.sjst.rms.ls.order.to.UnionTableResult;
import com.sankuai.sjst.rms.ls.order.to.UpdateBanquetUnionTableReq;
import com.sankuai.sjst.rms.ls.order.to.UpdateBanquetUnionTableResult;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderReq;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderResp;
import com.sankuai.sjst.rms.ls.order.to.UpdateUnionTableReq;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationBnquetMealStandardTO;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOpenTableResp;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOrderBatchSearchReq;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOrderQueryResp;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOrderTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTOList;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.MergeTableReq;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;
import com.sankuai.sjst.rms.ls.table.model.TransTableResult;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;
import com.sankuai.sjst.rms.ls.table.model.UnionTableList;
import com.sankuai.sjst.rms.ls.table.model.WaiterBindTableReq;

import io.reactivex.Observable;

import java.util.List;

/**
 * 餐位相关网络请求接口类
 */
@UniqueKey("lsApi")
public interface LsTableApi {

    /**
     * 查询区域信息
     */
    @GET("/api/v1/tables/areas")
    Observable<ApiResponse<AreaTOList>> getTableAreas();

    /**
     * 查询一品多桌
     * @param unionType
     * @return
     */
    @GET("/api/v1/order-tables/union")
    Observable<ApiResponse<UnionTableList>> queryUnionTables(@Query("poiId") int poiId,
            @Query("unionType") int unionType);

    /**
     * 清台
     * @param tableId
     * @return
     */
    @POST("/api/v1/tables/clear")
    Observable<ApiResponse<Boolean>> clearTable(@Query("poiId") int poiId, @Query("tableId") long tableId);

    /**
     * 整桌并台
     * @param mergeTableReq
     * @return
     */
    @POST("/api/v2/order-tables/merge")
    @Headers("handleConnectLost:true")
    Observable<ApiResponse<TransTableResult>> mergeTables(@Query("poiId") int poiId,
            @Body MergeTableReq mergeTableReq);

    /**
     * Uses the same header and poiId query parameter as mergeTables and returns the same
     * TransTableResult payload, but its body is a TransferTableReq.
     */
    @POST("/api/v2/order-tables/transfer")
    @Headers("handleConnectLost:true")
    Observable<ApiResponse<TransTableResult>> transferTable(@Query("poiId") int poiId,
            @Body TransferTableReq transTableReq);

    /**
     * 撤台
     * @return
     */
    @POST("/api/v1/order-tables/cancel")
    @Headers("handleConnectLost:true")
    Observable<ApiResponse<Boolean>> cancelTable(@Query("poiId") int poiId,
            @Query("orderId") String orderId);

    /**
     * 校验餐位ID是否有效
     * @param tableId
     * @return
     */
    @GET("/api/v1/table-id/valid")
    Observable<ApiResponse<Boolean>> checkTableIdValid(@Query("tableId") long tableId);

    /**
     * 创建一品多桌
     * @param createUnionTableReq
     * @return
     */
    @POST("/api/v2/order-tables/union/create")
    Observable<ApiResponse<UnionTableResult>> createUnion(
            @Body CreateUnionTableReq createUnionTableReq);

    /**
     * 解锁餐位
     * @param lockTableReq
     * @return
     */
    @POST("/api/v1/order-table/unlock")
    @Headers("handleConnectLost:true")
    Observable<ApiResponse<Integer>> unlockTable(@Body LockTableReq lockTableReq);

    /**
     * 开台
     * @param openTableTradeReq
     * @return
     */
    @POST("/api/v1/order-tables/open")
    @Headers("handleConnectLost:true")
    Observable<ApiResponse<TableComboTO>> openTable(@Body OpenTableTradeReq openTableTradeReq);

    /**
     * Takes only the request body, with no poiId query parameter and no handleConnectLost header.
     * TableService.loadStatisticInfo emits the same payload type.
     */
    @POST("/api/v1/order/statistic/query")
    Observable<ApiResponse<TablePageStatisticResp>> queryStatisticInfo(@Body TablePageStatisticReq tableStatisticQueryReq);

    /**
     * A body-only POST whose payload type matches what TableService.updateBanquetTables emits.
     */
    @POST("/api/v1/order-tables/banquet-union/update")
    Observable<ApiResponse<UpdateBanquetUnionTableResult>> updateBanquetUnion(
            @Body UpdateBanquetUnionTableReq updateUnionTableListReq);

    /**
     * Emits UpdateDinnerOrderResp, the same type that TableService.modifyTable emits.
     */
    @POST("/api/v2/orders/dinner/update")
    Observable<ApiResponse<UpdateDinnerOrderResp>> updateDinnerOrder(
            @Body UpdateDinnerOrderReq updateDinnerOrderReq);

    /**
     * Returns UnionTableResult, the same payload type as createUnion. Like createUnion, it sends
     * neither poiId nor the handleConnectLost header.
     */
    @POST("/api/v2/order-tables/union/update")
    Observable<ApiResponse<UnionTableResult>> updateUnion(@Body UpdateUnionTableReq updateUnionTableReq);

    /**
     * Sends a batch search request in the body and returns a ReservationOrderQueryResp wrapped in
     * ApiResponse.
     */
    @POST("/api/v1/reservations/batchSearch")
    Observable<ApiResponse<ReservationOrderQueryResp>> searchReservationOrders(
            @Body ReservationOrderBatchSearchReq reservationOrderBatchSearchReq);

    /**
     * LS绑定服务员餐位
     * @param waiterBindTableReq
     * @return
     */
    @POST("/api/v1/waiter-tables/bind")
    @Headers("handleConnectLost:true")
    Observable<ApiResponse<Boolean>> bindWaiterTables(@Body WaiterBindTableReq waiterBindTableReq);

    /**
     * 查询服务员餐位
     * @return
     */
    @GET("/api/v1/waiter-tables")
    @Headers("handleConnectLost:true")
    Observable<RestThriftResponse<AreaTableList>> queryWaiterTablesByPoi(@Query("poiId") Integer poiId);

    /**
     * 查询是否配置提点方案
     * @param tableId
     * @return
     */
    @GET("/api/v1/configs/commission-scheme/check")
    Observable<ApiResponse<Boolean>> checkCommissionScheme(@Query("tableId") Long tableId);

    /**
     * 解除一品多桌多桌宴
     * @param unionOrderId
     * @return
     */
    @POST("/api/v1/order-tables/union/cancel")
    Observable<ApiResponse<Boolean>> cancelUnion(@Query("unionOrderId") String unionOrderId);

    /**
     * 查询区域餐位信息
     * @param areaIdStr
     * @return
     */
    @GET("/api/v1/tables/query")
    @Headers("handleConnectLost:true")
    @NoLog
    Observable<ApiResponse<AreaTableList>> queryTables(@Header("loginTraceId") String loginTraceId,
            @Query("poiId") int poiId, @Query("areaIds") String areaIdStr, @Query("lsPushStartTime") Long lsPushStartTime);

    /**
     * 预订开台
     */
    @ConnectTimeout(180000L)
    @POST("/api/v1/reservations/mvp/open-table")
    @ReadTimeout(180000L)
    @WriteTimeout(180000L)
    Observable<ApiResponse<ReservationOpenTableResp>> mvpOpenTable(@Header("mTraceId") String traceId,
            @Body ReservationOrderTO reservations);

    /**
     * 清除一品多桌餐位状态
     * @param unionOrderId 一品多桌订单ID
     * @param orderVersion 一品多桌订单版本
     * @return
     */
    @POST("/api/v1/order-tables/union/clear")
    Observable<ApiResponse<Boolean>> clearUnion(@Query("unionOrderId") String unionOrderId,
            @Query("orderVersion") Integer orderVersion);

    /**
     * 按餐位ID查询服务费配置
     * @param tableIds
     * @return
     */
    @GET("/api/v2/servicefee-configs/fetch")
    Observable<ApiResponse<TableServiceFeeV2Resp>> fetchServiceFeeConfigs(
            @Query("tableIds") List<Long> tableIds);

    /**
     * Takes area IDs as a List<Integer>, where queryTables takes one String, plus a required long
     * bookTime. It sends no handleConnectLost header.
     */
    @GET("/api/v1/reservation/tables/query")
    Observable<ApiResponse<AreaTableList>> queryReservationTables(@Query("areaIds") List<Integer> areaIdList, @Query("bookTime") long bookTime);

    /**
     * Takes no parameters and wraps its payload in RestThriftResponse rather than ApiResponse.
     */
    @GET("/api/v1/tables/waiter")
    @Headers("handleConnectLost:true")
    Observable<RestThriftResponse<AreaTableList>> queryWaiterTables();

    @NoLog
    @GET("/api/v1/adjust-tables/query")
    @Headers("handleConnectLost:true")
    Observable<ApiResponse<AreaTableList>> queryAdjustTables(@Query("poiId") int poiId,
            @Query("areaIds") String areaIds);

    /**
     * 新版开台
     *
     * @param openTableTradeReq 开台请求入参
     * @return 开台后的订单信息
     */
    @POST("/api/v2/order-tables/open")
    @Headers("handleConnectLost:true")
    Observable<ApiResponse<OrderTO>> openTableV2(@Body OpenTableTradeReq openTableTradeReq);

    /**
     * 查询餐位提点人员配置
     *
     * @param tableId
     * @return
     */
    @GET("/api/v1/configs/comm-table-staff")
    Observable<ApiResponse<CommTableStaffTO>> queryCommTableStaff(@Query("tableId") Long tableId);

    /**
     * 查询服务费默认配置
     * @param areaIds
     * @return
     */
    @GET("/api/v1/servicefee-configs/fetch")
    Observable<ApiResponse<TableServiceFeeResp>> queryServiceFeeConfigs(@Query("areaIds") String areaIds);

    /**
     * Hits the same path with the same header as queryWaiterTablesByPoi, but sends no poiId query
     * parameter.
     */
    @GET("/api/v1/waiter-tables")
    @Headers("handleConnectLost:true")
    Observable<RestThriftResponse<AreaTableList>> queryWaiterTableList();

    @POST("mock")
    Observable<ApiResponse<List<VipTO>>> queryVipList(@Query("poiId") int poiId, @Query("vipNumber") String vipNumber);

    /**
     * 共享单开台
     * @param openTableTradeReq
     * @return
     */
    @POST("/api/v1/order-tables/share")
    @Headers("handleConnectLost:true")
    Observable<ApiResponse<TableComboTO>> shareTable(@Body OpenTableTradeReq openTableTradeReq);

    /**
     * 获取筵席套餐标准信息
     * @param businessOrderId
     * @return
     */
    @GET("/api/v1/reservations/banquet-mealstandard")
    Observable<ApiResponse<ReservationBnquetMealStandardTO>> queryBanquetMealStandard(@Query("businessOrderId") String businessOrderId);

    /**
     * Sends all table IDs as one String parameter, unlike the List parameters used by
     * fetchServiceFeeConfigs and queryReservationTables. Its payload is wrapped in
     * RestThriftResponse.
     */
    @GET("/api/v1/order-tables/table/byids")
    Observable<RestThriftResponse<TableComboTOList>> queryTablesByIds(@Query("tableIdList") String tableIdList);
}
