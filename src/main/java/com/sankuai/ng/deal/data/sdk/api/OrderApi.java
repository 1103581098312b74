/*
 * Declares order, cart, print, table-lock and service-fee endpoints as an annotated interface.
 * Each method returns an Observable of ApiResponse wrapping the server's result type. Transport
 * behaviour comes only from annotations: @Headers adds handleConnectLost and sometimes
 * Expect-Gzip, @GZIP marks the larger order bodies, and @NoLog appears with "request", "response"
 * or no value. Several endpoints are declared more than once with different header or annotation
 * sets, so a caller picks that behaviour by picking the method. Most paths come from ApiPaths
 * constants, but some methods repeat the path as a literal.
 */
package com.sankuai.ng.deal.data.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.GZIP;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.NoLog;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Path;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.odc.to.AcceptModifyOrderReq;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq;
import com.sankuai.sjst.rms.ls.order.to.AssistantInvoicePrintReq;
import com.sankuai.sjst.rms.ls.order.to.CartSnackListResp;
import com.sankuai.sjst.rms.ls.order.to.GoodsCancelReq;
import com.sankuai.sjst.rms.ls.order.to.LockTableReq;
import com.sankuai.sjst.rms.ls.order.to.OrderPrintReq;
import com.sankuai.sjst.rms.ls.order.to.OrderPrintTO;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildReq;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildResp;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeOperateReq;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeUseReq;
import com.sankuai.sjst.rms.ls.order.to.StopTimeServiceFeeReq;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderReq;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderResp;

import io.reactivex.Observable;

/**
 * 订单相关API
 */
@UniqueKey("lsApi")
public interface OrderApi {

    /**
     * 自动加入必要项
     *
     * @return ApiResponse<OrderTO>
     */
    @Headers({"Expect-Gzip: true", "handleConnectLost:true"})
    @GZIP
    @POST(ApiPaths.MANDATORY_AUTO_ADD_PATH)
    Observable<ApiResponse<OrderTO>> autoAddMandatory();

    /**
     * 查询可修改的订单
     *
     * @param taskId 任务ID
     * @return 订单
     */
    @GET(ApiPaths.MODIFIABLE_ORDER_PATH)
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    Observable<ApiResponse<OrderTO>> queryModifiableOrder(@Path("taskId") long taskId);

    /**
     * 接受订单修改
     * 
     * @param req 请求体
     * @return 订单
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @POST(ApiPaths.MODIFY_ACCEPT_PATH)
    Observable<ApiResponse<OrderTO>> acceptModifyOrder(@Body AcceptModifyOrderReq req);

    /**
     * 初始化加单信息
     *
     * @param adjustOrderInitReq 请求体
     * @return 加单任务信息
     */
    @Headers({"Expect-Gzip: true", "handleConnectLost:true"})
    @NoLog("response")
    @POST(ApiPaths.ADJUST_INIT_PATH)
    Observable<ApiResponse<OrderTO>> initAdjustOrder(@Body AdjustOrderInitReq adjustOrderInitReq);

    /**
     * 助手易单副联打印
     *
     * @param printRequest 请求体
     * @return BOOL 是否打印成功
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @POST(ApiPaths.ASSISTANT_PRINT_PATH)
    Observable<ApiResponse<Boolean>> printAssistantInvoice(@Body AssistantInvoicePrintReq printRequest);

    /**
     * 退菜api
     *
     * @param goodsCancelReq 请求体
     * @return 订单
     */
    @Headers({"Expect-Gzip: true", "handleConnectLost:true"})
    @NoLog("response")
    @POST("/api/v2/order/cancel")
    Observable<ApiResponse<OrderTO>> cancelGoodsOrder(@Body GoodsCancelReq goodsCancelReq);

    /**
     * 锁台
     *
     * @param lockTableReq 请求体
     * @return 锁台结果
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @POST(ApiPaths.ORDER_TABLE_LOCK_PATH)
    Observable<ApiResponse<Integer>> lockTable(@Body LockTableReq lockTableReq);

    /**
     * 后厨单打印
     *
     * @param printReq 请求体
     * @return boolean 是否成功
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @POST(ApiPaths.KITCHEN_PRINT_PATH)
    Observable<ApiResponse<Boolean>> printKitchenOrder(@Body OrderPrintReq printReq);

    /**
     * 消费预览单打印
     *
     * @param orderPrintTO OrderPrintTO
     * @return boolean 是否成功
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @POST(ApiPaths.CONSUME_PREVIEW_PRINT_PATH)
    Observable<ApiResponse<Boolean>> printConsumePreview(@Body OrderPrintTO orderPrintTO);

    /**
     * 适用于餐饮堂食的下单接口
     *
     * @param order 请求体
     * @return order
     */
    @Headers({"Expect-Gzip: true", "handleConnectLost:true"})
    @GZIP
    @NoLog
    @POST(ApiPaths.DINNER_ORDERING_PATH)
    Observable<ApiResponse<OrderTO>> orderDinner(@Body OrderTO order);

    /**
     * 收银POS下单点 商品加入购物车
     *
     * @param order          订单及商品信息
     * @param snackSaveType  操作类型
     * @param addGoodsNotice isCheckPayExceptionType
     */
    @POST(ApiPaths.SNACK_SAVE_PATH)
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    Observable<ApiResponse<OrderTO>> saveSnackCart(@Body OrderTO order,
                                          @Query("snackSaveType") Integer snackSaveType,
                                          @Query("isCheckPayExceptionType") Boolean addGoodsNotice);

    /**
     * 构造服务费
     *
     * @param serviceFeeBuildReq 请求体
     * @return resp
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @POST(ApiPaths.BUILD_SERVICE_FEE_PATH)
    Observable<ApiResponse<ServiceFeeBuildResp>> buildServiceFee(@Body ServiceFeeBuildReq serviceFeeBuildReq);

    /**
     * 修改服务费
     *
     * @param serviceFeeOperateReq 请求体
     * @return 服务费订单商品ID
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @POST(ApiPaths.SERVICE_FEE_UPDATE_PATH)
    Observable<ApiResponse<Integer>> updateServiceFee(@Body ServiceFeeOperateReq serviceFeeOperateReq);

    /**
     * 使用服务费
     *
     * @param serviceFeeUseReq 请求体
     * @return 服务费订单商品 ID
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @POST(ApiPaths.SERVICE_FEE_USE_PATH)
    Observable<ApiResponse<Integer>> useServiceFee(@Body ServiceFeeUseReq serviceFeeUseReq);

    /**
     * 按时停用服务费
     *
     * @param stopTimeServiceFeeReq 请求体
     * @return resp
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @POST(ApiPaths.SERVICE_FEE_STOP_PATH)
    Observable<ApiResponse<Integer>> stopTimeServiceFee(@Body StopTimeServiceFeeReq stopTimeServiceFeeReq);

    /**
     * 餐饮堂食数据更新
     *
     * @param req 请求体
     * @return resp
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @POST(ApiPaths.DINNER_UPDATE_PATH)
    Observable<ApiResponse<UpdateDinnerOrderResp>> updateDinnerOrder(@Body UpdateDinnerOrderReq req);

    /**
     * 获取购物总数
     *
     * @param orderId 订单ID
     * @return 商品总数
     */
    @GET(ApiPaths.SNACK_COUNT_PATH)
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    Observable<ApiResponse<Integer>> countSnackCart(@Query("orderId") String orderId);

    /**
     * 打印预结单
     *
     * @param orderId      订单ID
     * @param continueLock continueLock 标识
     * @return ApiResponse<Integer> 判断是否成功
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @POST(ApiPaths.PRE_BILL_PRINT_PATH)
    Observable<ApiResponse<Integer>> printPreBill(@Query("orderId") String orderId, @Query("continueLock") int continueLock);

    /**
     * 打印小票
     *
     * @param orderId   orderId
     * @param printType 打印类型
     * @return 是否成功
     */
    @GET(ApiPaths.PRINT_ORDER_PATH)
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    Observable<ApiResponse<Boolean>> printOrder(@Query("orderId") String orderId, @Query("printType") Integer printType);

    /**
     * 查询订单及购物车信息
     *
     * @param orderId         订单ID
     * @param queryAll        是否查询全部信息
     * @param needCheckThirdVip 是否校验第三方会员
     * @return ApiResponse<OrderTO> 订单数据
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @GET(ApiPaths.QUERY_ORDER_WITH_CART_PATH)
    Observable<ApiResponse<OrderTO>> queryOrderWithCart(@Query("orderId") String orderId, @Query("queryAll") boolean queryAll, @Query("checkOrderThirdVip") boolean needCheckThirdVip);

    /**
     * 查询订单及购物车信息
     *
     * @param orderId         订单ID
     * @param queryAll        是否查询全部信息
     * @param needCheckThirdVip 是否校验第三方会员
     * @param snackSaveType 快餐保存类型
     * @return ApiResponse<OrderTO> 订单数据
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @GET(ApiPaths.QUERY_ORDER_WITH_CART_PATH)
    Observable<ApiResponse<OrderTO>> queryOrderWithCartSnack(@Query("orderId") String orderId,
                                                    @Query("queryAll") boolean queryAll,
                                                    @Query("checkOrderThirdVip") boolean needCheckThirdVip,
                                                    @Query("snackSaveType") Integer snackSaveType);

    /**
     * 查询订单
     *
     * @param orderId 订单ID
     * @return 订单数据
     */
    @Headers({"Expect-Gzip: true", "handleConnectLost:true"})
    @NoLog("response")
    @GET(ApiPaths.QUERY_ORDER_PATH)
    Observable<ApiResponse<OrderTO>> queryOrder(@Query("orderId") String orderId,
                                       @Query("queryAll") boolean queryAll,
                                       @Query("checkLockTable") boolean checkLockTable,
                                       @Query("checkOrderRefundStatus") boolean checkOrderRefundStatus,
                                       @Query("checkOrderThirdVip") boolean needCheckThirdVip,
                                       @Query("dishVoucherRelateGoods") boolean hasVoucher);

    @Headers({"Expect-Gzip: true", "handleConnectLost:true"})
    @GZIP
    @NoLog("request")
    @POST(ApiPaths.DINNER_SAVE_V2_PATH)
    Observable<ApiResponse<Integer>> saveDinnerCart(@Body OrderTO order);

    /**
     * 查询快餐购物车列表
     *
     * @param orderId 订单ID
     * @return 购物车列表
     */
    @GET(ApiPaths.SNACK_LIST_PATH)
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    Observable<ApiResponse<CartSnackListResp>> listSnackCart(@Query("orderId") String orderId);

    /**
     * 适用于外卖快餐的下单接口
     *
     * @param order 请求体
     * @return order
     */
    @Headers({"Expect-Gzip: true", "handleConnectLost:true"})
    @GZIP
    @NoLog
    @POST(ApiPaths.SNACK_ORDERING_PATH)
    Observable<ApiResponse<OrderTO>> orderSnack(@Body OrderTO order);

    /**
     * 检查加单单号是否有效
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @POST("/api/v1/orders/adjust/check-order-no")
    Observable<ApiResponse<Boolean>> checkAdjustOrderNo(@Query("orderNo") String orderNo,
                                               @Query("businessType") int businessType);

    /**
     * Same endpoint, query names and headers as printOrder, but the path is a literal string. A
     * change to PRINT_ORDER_PATH moves printOrder and leaves this method on the old path.
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @GET("/api/v1/order/print")
    Observable<ApiResponse<Boolean>> printOrderWithType(@Query("orderId") String orderId, @Query("printType") Integer printType);

    @GET("/api/v1/order/query-order-with-cart")
    Observable<ApiResponse<OrderTO>> queryOrderWithCartSimple(@Query("orderId") String orderId,
                                                     @Query("queryAll") boolean queryAll,
                                                     @Query("checkOrderThirdVip") boolean needCheckThirdVip);

    /**
     * Same as queryOrderWithCartSnack but with no headers. Besides the three query parameters of
     * the plain variant, it adds snackSaveType, which is a boxed Integer, unlike the primitive
     * booleans.
     */
    @GET("/api/v1/order/query-order-with-cart")
    Observable<ApiResponse<OrderTO>> queryOrderWithCartSnackSimple(@Query("orderId") String orderId,
                                                          @Query("queryAll") boolean queryAll,
                                                          @Query("checkOrderThirdVip") boolean needCheckThirdVip,
                                                          @Query("snackSaveType") Integer snackSaveType);

    @NoLog("response")
    @GET("/api/v1/order/query-order")
    Observable<ApiResponse<OrderTO>> queryOrderSimple(@Query("orderId") String orderId,
                                             @Query("queryAll") boolean queryAll,
                                             @Query("checkLockTable") boolean checkLockTable,
                                             @Query("checkOrderRefundStatus") boolean checkOrderRefundStatus,
                                             @Query("checkOrderThirdVip") boolean needCheckThirdVip,
                                             @Query("dishVoucherRelateGoods") boolean hasVoucher);

    /**
     * Snack-cart save with both query parameters but no headers, on a literal path. The
     * addGoodsNotice argument is sent as isCheckPayExceptionType. This is one of four snack-save
     * declarations here: this one, saveSnackCart, saveSnackCartHandlingConnectLost and
     * saveSnackCartDirect.
     */
    @POST("/api/v1/carts/snack/save")
    Observable<ApiResponse<OrderTO>> saveSnackCartPlain(@Body OrderTO order,
                                               @Query("snackSaveType") Integer snackSaveType,
                                               @Query("isCheckPayExceptionType") Boolean addGoodsNotice);

    /**
     * Sends only the order body to the snack-cart save, with no snackSaveType or
     * isCheckPayExceptionType query parameters, and keeps the handleConnectLost header.
     * saveSnackCartDirect below sends the same body to the same path without any header.
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @POST(ApiPaths.SNACK_SAVE_PATH)
    Observable<ApiResponse<OrderTO>> saveSnackCartHandlingConnectLost(@Body OrderTO order);

    @Headers("Expect-Gzip: true")
    @GZIP
    @NoLog("request")
    @POST(ApiPaths.DINNER_SAVE_V2_PATH)
    Observable<ApiResponse<Integer>> saveDinnerCartV2(@Body OrderTO order);

    /**
     * 获取快餐单号
     */
    @POST(ApiPaths.SNACK_NO_PATH)
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    Observable<ApiResponse<OrderBase>> getSnackOrderNo(@Query("orderId") String orderId);

    /**
     * 查询快餐购物车信息
     *
     * @param orderId 订单 id
     * @return ApiResponse<OrderTO>
     */
    @GET(ApiPaths.SNACK_GET_PATH)
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    Observable<ApiResponse<OrderTO>> getSnackCart(@Query("orderId") String orderId);

    /**
     * 取消预锁台
     *
     * @param orderId 订单ID
     * @param poiId   门店ID
     * @return 是否成功
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @POST(ApiPaths.ORDER_TABLES_CANCEL_PATH)
    Observable<ApiResponse<Boolean>> cancelOrderTable(@Query("orderId") String orderId, @Query("poiId") Integer poiId);

    /**
     * 收银POS下单点 商品加入购物车
     *
     * @param order          订单及商品信息
     */
    @POST(ApiPaths.SNACK_SAVE_PATH)
    Observable<ApiResponse<OrderTO>> saveSnackCartDirect(@Body OrderTO order);

    /**
     * 收银POS下单点 删除快餐购物车
     *
     * @param orderId          订单ID
     */
    @POST("/api/v1/carts/snack/delete")
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    Observable<ApiResponse<Boolean>> deleteSnackCart(@Query("orderId") String orderId);

    @Headers({"Expect-Gzip: true", "handleConnectLost:true"})
    @GZIP
    @NoLog
    @POST(ApiPaths.DINNER_SAVE_V3_PATH)
    Observable<ApiResponse<OrderTO>> saveDinnerCartV3(@Body OrderTO order);

    /**
     * 结账单打印
     *
     * @param orderId orderId
     * @return 是否成功
     */
    @GET(ApiPaths.CHECKOUT_PRINT_PATH)
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    Observable<ApiResponse<Boolean>> printCheckout(@Query("orderId") String orderId);

    /**
     * 删除加单信息
     *
     * @param orderId orderId
     * @return 是否成功
     */
    @Headers(ApiPaths.HANDLE_CONNECT_LOST_HEADER)
    @POST(ApiPaths.ADJUST_DELETE_PATH)
    Observable<ApiResponse<Boolean>> deleteAdjustOrder(@Query("orderId") String orderId);

    /**
     * 适用于加单的场景的下单接口
     *
     * @param order 请求体
     * @return order
     */
    @Headers({"Expect-Gzip: true", "handleConnectLost:true"})
    @GZIP
    @NoLog
    @POST(ApiPaths.ADJUST_ORDERING_PATH)
    Observable<ApiResponse<OrderTO>> orderAdjust(@Body OrderTO order);

}
