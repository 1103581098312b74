package com.sankuai.erp.waiter.ng.action;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsTransferReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyReq;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;
import com.sankuai.sjst.rms.ls.table.model.MergeTableReq;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;
import com.sankuai.sjst.rms.ls.table.model.WaiterBindTableReq;

import rx.Observable;

/**
 * The local server's endpoints behind the waiter's table and order actions (see the builders in
 * action.builder); each answers {code, message, data}.
 */
@UniqueKey("lsApi")
public interface ActionApi {

    @POST("/api/v1/orders/dinner/ordering")
    Observable<ApiResponse<OrderTO>> ordering(@Body OrderTO order);

    @GET("/api/v1/order/query-order")
    Observable<ApiResponse<OrderTO>> queryOrder(@Query("orderId") String orderId, @Query("queryAll") boolean queryAll);

    @POST("/api/v1/order/update/discount")
    Observable<ApiResponse<Integer>> updateDiscount(@Body OrderTO order);

    @POST("/api/v1/order/cancel")
    Observable<ApiResponse<OrderTO>> cancelOrder(@Query("orderId") String orderId, @Query("reason") String reason);

    @POST("/api/v1/order/pre-bill/print")
    Observable<ApiResponse<Boolean>> printPreBill(@Query("orderId") String orderId);

    @POST("/api/v1/order/goods/retreat")
    Observable<ApiResponse<Integer>> retreatGoods(@Body GoodsOperateReq req);

    @POST("/api/v1/order/goods/urge")
    Observable<ApiResponse<Integer>> urgeGoods(@Body GoodsOperateReq req);

    @POST("/api/v1/order/goods/lined")
    Observable<ApiResponse<Integer>> lineGoods(@Body GoodsOperateReq req, @Query("cancel") boolean cancel);

    @POST("/api/v1/order/goods/serve")
    Observable<ApiResponse<Integer>> serveGoods(@Body GoodsOperateReq req);

    @POST("/api/v1/order/goods/unpack")
    Observable<ApiResponse<Integer>> unpackGoods(@Body GoodsOperateReq req);

    @POST("/api/v1/order/goods/weight/update")
    Observable<ApiResponse<Integer>> updateGoodsWeight(@Body GoodsWeightModifyReq req);

    @POST("/api/v1/order/goods/transfer")
    Observable<ApiResponse<Integer>> transferGoods(@Body GoodsTransferReq req);

    @POST("/api/v1/tables/clear")
    Observable<ApiResponse<Boolean>> clearTable(@Query("poiId") int poiId, @Query("tableId") long tableId);

    @POST("/api/v1/order-tables/cancel")
    Observable<ApiResponse<Boolean>> cancelTable(@Query("orderId") String orderId);

    @POST("/api/v1/order-tables/transfer")
    Observable<ApiResponse<TableComboTO>> transferTable(@Query("poiId") int poiId, @Body TransferTableReq req);

    @POST("/api/v1/order-tables/merge")
    Observable<ApiResponse<TableComboTO>> mergeTable(@Query("poiId") int poiId, @Body MergeTableReq req);

    @POST("/api/v1/order-tables/share")
    Observable<ApiResponse<TableComboTO>> shareTable(@Body OpenTableTradeReq req);

    /** type 1: print work goes to the POS bindId; 2: to the printer bindId. */
    @POST("/api/print/printer/update/bind")
    Observable<ApiResponse<Boolean>> updatePrinterBind(@Query("type") int type, @Query("bindId") int bindId);

    @GET("/api/print/printer/query/list")
    Observable<ApiResponse<PrinterQueryListResp>> queryPrinters();

    /** The tables the waiter looks after; type 1 adds to them, 2 replaces them. */
    @POST("/api/v1/waiter-tables/bind")
    Observable<ApiResponse<Boolean>> bindWaiterTables(@Body WaiterBindTableReq req);
}
