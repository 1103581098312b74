/*
 * Describes the local server's HTTP endpoints as annotated interface methods. Each method names
 * its verb and path and passes values as query parameters or a JSON body. They cover order lookup
 * and saving, dish operations such as retreat, serve, give, urge, transfer and unpack, pre-bill
 * and kitchen printing, printer setup and binding, configuration lookup by cv, and the waiter and
 * app URLs. Every method but checkAlive returns an RxJava Observable of ApiResponse or
 * RestThriftResponse, so nothing is sent until it is subscribed. Older paths are kept alongside
 * their v2 replacements, which differ in parameters or result type.
 */
package com.sankuai.ng.business.setting.ui.mobile.service;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.goods.to.GoodsPricingReq;
import com.sankuai.sjst.rms.ls.goods.to.GoodsPricingResp;
import com.sankuai.sjst.rms.ls.login.to.AppRecommendUrl;
import com.sankuai.sjst.rms.ls.login.to.WaiterQRCodeUrl;
import com.sankuai.sjst.rms.ls.order.to.GoodsCancelReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsTransferReq;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.TransferDishResult;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.EmptyTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTestResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterBindTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterSaveReq;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterTO;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

@UniqueKey("lsApi")
public interface LocalServerApi2 {

    /**
     * As an interface field this is implicitly public, static and final, and no request declared
     * below takes it as a parameter.
     */
    String BUS_UUID = "bus_uuid";

    /**
     * Liveness probe. It returns a Call instead of an Observable, so the caller chooses whether to
     * run it synchronously with execute or asynchronously with enqueue. The connect and read
     * limits are both set to 5, which bounds how long a check of an unreachable server waits.
     * ApiResponse is left without a type argument because no payload type is declared.
     */
    @GET("/api/monitor/alive")
    @ConnectTimeout(5)
    @ReadTimeout(5)
    Call<ApiResponse> checkAlive();

    /**
     * Superseded by saveDinnerCartV2, which posts the same OrderTO body to the v2 path but returns
     * an Integer result instead of a Boolean.
     */
    @Deprecated
    @POST("/api/v1/carts/dinner/save")
    Observable<ApiResponse<Boolean>> saveDinnerCart(@Body OrderTO order);

    /**
     * Superseded by printPreBill, which adds the continueLock flag as an int query parameter and
     * returns an Integer result; this version sends only orderId.
     */
    @Deprecated
    @POST("/api/v1/order/pre-bill/print")
    Observable<ApiResponse<Boolean>> printPreBillV1(@Query("orderId") String orderId);

    /**
     * Both values travel as query parameters, so this POST carries no body; customerCount is a
     * primitive int and is therefore always sent.
     */
    @Deprecated
    @POST("/api/v1/orders/dinner/customer/count/update")
    Observable<ApiResponse<Boolean>> updateCustomerCount(@Query("orderId") String orderId, @Query("customerCount") int customerCount);

    /**
     * 查询订单详情
     *
     * @param orderId 订单ID
     * @return
     */
    @GET("/api/v1/order/detail")
    Observable<RestThriftResponse<OrderDetailTO>> queryOrderDetail(@Query("orderId") String orderId);

    /**
     * 打印预结单
     *
     * @param orderId
     * @param continueLock 是否继续加锁
     * @return 业务处理结果
     */
    @POST("/api/v2/order/pre-bill/print")
    Observable<ApiResponse<Integer>> printPreBill(@Query("orderId") String orderId, @Query("continueLock") int continueLock);

    /**
     * 查询订单
     *
     * @param orderId
     * @return
     */
    @GET("/api/v1/order/query-order")
    Observable<RestThriftResponse<OrderTO>> queryOrder(@Query("orderId") String orderId, @Query("queryAll") boolean queryAll, @Query("checkLockTable") boolean checkLockTable);


    /**
     * 退菜- 取消退菜
     *
     * @param req
     * @return
     */
    @POST("/api/v1/order/goods/retreat/cancel")
    Observable<ApiResponse<Integer>> cancelGoodsRetreat(@Body GoodsOperateReq req);

    /**
     * 退菜 -退菜
     *
     * @param req
     * @return
     */
    @POST("/api/v1/order/goods/retreat")
    Observable<ApiResponse<Integer>> retreatGoods(@Body GoodsOperateReq req);

    /**
     * 划菜
     *
     * @param req
     * @return
     */
    @POST("/api/v1/order/goods/lined")
    Observable<ApiResponse<Integer>> setGoodsLined(@Body GoodsOperateReq req, @Query("cancel") Boolean cancel);

    /**
     * 查询菜品价格
     *
     * @param req
     * @return
     */
    @POST("/api/v1/goods/goodsprice/pricing")
    Observable<RestThriftResponse<GoodsPricingResp>> queryGoodsPricing(@Body GoodsPricingReq req);


    /**
     * 退菜
     *
     * @param req
     * @return
     */
    @POST("/api/v2/order/cancel")
    Observable<RestThriftResponse<OrderTO>> cancelOrder(@Body GoodsCancelReq req);

    /**
     * 上菜
     *
     * @param operateReq
     * @return
     */
    @POST("/api/v1/order/goods/serve")
    Observable<ApiResponse<Integer>> serveGoods(@Body GoodsOperateReq operateReq);

    /**
     * 赠菜
     *
     * @param operateReq
     * @return
     */
    @POST("/api/v1/order/goods/give")
    Observable<ApiResponse<Integer>> giveGoods(@Body GoodsOperateReq operateReq);

    /**
     * 菜品催菜
     *
     * @param req
     * @return
     */
    @POST("/api/v1/order/goods/urge")
    Observable<ApiResponse<Integer>> urgeGoods(@Body GoodsOperateReq req);

    /**
     * 菜品转菜
     *
     * @return
     */
    @POST("/api/v1/order/goods/transfer")
    Observable<ApiResponse<Integer>> transferGoods(@Body GoodsTransferReq req);

    /**
     * 拆菜
     *
     * @return
     */
    @POST("/api/v1/order/goods/unpack")
    Observable<ApiResponse<Integer>> unpackGoods(@Body GoodsOperateReq req);

    /**
     * 菜品转菜
     *
     * @return
     */
    @POST("/api/v2/order/goods/transfer")
    Observable<ApiResponse<TransferDishResult>> transferGoodsV2(@Body GoodsTransferReq req);

    /***
     * 堂食下单保存
     * @param orderTO
     * @return
     */
    @POST("/api/v2/carts/dinner/save")
    Observable<ApiResponse<Integer>> saveDinnerCartV2(@Body OrderTO orderTO);

    /**
     * Reports a print job's outcome by jobId and status, both sent as query parameters. status is
     * a boxed Integer here, while the print type in interruptPrintJob is a primitive. The reply is
     * typed with EmptyTO, as are the replies of the bind, status and waiter-app printer updates.
     */
    @POST("/api/print/job/callback")
    Observable<RestThriftResponse<EmptyTO>> reportPrintJobCallback(@Query("jobId") String printJobId, @Query("status") Integer status);

    /**
     * Interrupts print jobs selected by the int type query parameter; unlike the callback above,
     * this value is primitive and so cannot be null.
     */
    @POST("/api/print/job/interrupt")
    Observable<RestThriftResponse<EmptyTO>> interruptPrintJob(@Query("type") int printType);

    /**
     * 查询厨房打印机列表
     *
     * @return
     */
    @GET("/api/print/printer/query/kitchen/list")
    Observable<RestThriftResponse<PrinterQueryListResp>> queryKitchenPrinterList();

    /**
     * 更新打印机绑定列表
     *
     * @param bindList
     * @return
     */
    @POST("/api/print/printer/update/bind")
    Observable<RestThriftResponse<EmptyTO>> updatePrinterBindBatch(@Body List<PrinterBindTO> bindList);

    /**
     * 更新打印机绑定
     *
     * @param type
     * @param bindId
     * @return
     */
    @POST("/api/print/printer/update/bind")
    Observable<RestThriftResponse<EmptyTO>> updatePrinterBind(@Query("type") int type, @Query("bindId") int bindId);


    /**
     * 打印厨打单
     *
     * @param map
     * @return
     */
    @POST("/api/v1/order/kitchen/print")
    Observable<ApiResponse<Boolean>> printKitchenOrder(@Body HashMap<String, Object> map);

    /**
     * 查询打印机列表
     *
     * @return
     */
    @GET("/api/print/printer/query/list")
    Observable<RestThriftResponse<PrinterQueryListResp>> queryPrinterList();

    /**
     * 查询厨房打印配置
     *
     * @return
     */
    @GET("/api/print/config/query/kitchen/list")
    Observable<RestThriftResponse<ConfigQueryListResp>> queryKitchenConfigList();

    /**
     * 根据cv查询配置
     *
     * @return
     */
    @GET("/api/v1/configs/cv")
    Observable<RestThriftResponse<ConfigRespThrift>> queryConfigByCv(@Query("cv") long cv);

    /**
     * 添加服务员APP打印机
     *
     * @param printerSaveReq
     * @return
     */
    @POST("/api/print/printer/waiter-app/add")
    Observable<RestThriftResponse<EmptyTO>> addWaiterAppPrinter(@Body PrinterSaveReq printerSaveReq);

    /**
     * 更新打印机状态
     *
     * @param puid
     * @param status
     * @return
     */
    @POST("/api/print/printer/update/status")
    Observable<RestThriftResponse<EmptyTO>> updatePrinterStatus(@Query("puid") String puid, @Query("status") Integer status);

    /**
     * Sends a whole PrinterTO as the body for a test print. testPrinterBind below posts a
     * PrinterBindTO to the test/bind path instead, and both read a PrintTestResp.
     * updatePrinterBindBatch and updatePrinterBind share one path, the first posting a list body
     * and the second two query parameters, so a change to that endpoint affects both.
     */
    @POST("/api/print/test")
    Observable<RestThriftResponse<PrintTestResp>> printTest(@Body PrinterTO printerTO);

    /**
     * 测试打印机绑定
     *
     * @param printerBindTO
     * @return
     */
    @POST("/api/print/test/bind")
    Observable<RestThriftResponse<PrintTestResp>> testPrinterBind(@Body PrinterBindTO printerBindTO);

    /**
     * 查询服务员二维码地址
     *
     * @return
     */
    @GET("/api/v1/pos/waiter/qr-code-url")
    Observable<RestThriftResponse<WaiterQRCodeUrl>> queryWaiterQRCodeUrl();

    /**
     * 查询应用推荐地址
     *
     * @return
     */
    @GET("/api/v1/pos/app-recommand-url")
    Observable<RestThriftResponse<AppRecommendUrl>> queryAppRecommendUrl();

}
