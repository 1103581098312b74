package com.sankuai.ng.deal.data.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.WriteTimeout;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CreateQrCodeReq;
import com.sankuai.sjst.rms.ls.order.to.ExceptionPayMarkReq;
import com.sankuai.sjst.rms.ls.order.to.ManualEntryOrderReq;
import com.sankuai.sjst.rms.ls.order.to.OfflinePayResp;
import com.sankuai.sjst.rms.ls.order.to.OfflineVoucherPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.OfflineVoucherPayReq;
import com.sankuai.sjst.rms.ls.order.to.OfflineVoucherPayResp;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.PayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.PayExceptionTypesResp;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.ThirdOrderPayResultReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdOrderPayResultResp;
import com.sankuai.sjst.rms.ls.order.to.ThirdOwnPayReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdOwnPayResp;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * 支付相关API
 */
@UniqueKey("lsApi")
public interface PayRemoteApi {


    /**
     * 撤销线下支付
     *
     * @param req
     * @param busUuid
     * @return
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v1/order/pay/offline/cancel")
    Observable<ApiResponse<AccountingPayResp>> cancelOfflinePay(@Body @NotNull AccountingPayReq req,
                                                       @Header("bus_uuid")
                                                       String busUuid);

    /**
     * 保存线下支付
     *
     * @param req
     * @param busUuid
     * @param forceOperate
     * @return
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v1/order/pay/offline/save")
    Observable<ApiResponse<AccountingPayResp>> saveOfflinePay(@Body @NotNull AccountingPayReq req,
                                                     @Header("bus_uuid")
                                                     String busUuid,
                                                     @Header("forceOperate") int forceOperate);

    /**
     * 取消券支付
     *
     * @param couponPayCancelReq
     * @return
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v3/order/pay/coupon/cancel")
    Observable<ApiResponse<CouponPayCancelResp>> cancelCouponPay(@Body @NotNull CouponPayCancelReq couponPayCancelReq,
                                                        @Header("bus_uuid") String busUuid);


    /**
     * 生成二维码链接
     *
     * @param req
     * @param busUuid
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v1/orders/qrcode/url")
    Observable<ApiResponse<String>> createQrCodeUrl(@Body @NotNull CreateQrCodeReq req,
                                           @Header("bus_uuid")
                                           String busUuid);

    /**
     * 标记异常支付
     *
     * @param req
     * @param busUuid
     * @return
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v1/order/pay/exception/mark")
    Observable<ApiResponse<OnlinePayResp>> markPayException(@Body ExceptionPayMarkReq req, @Header("bus_uuid") String busUuid);

    /**
     * 手工录入订单
     *
     * @param req
     * @return
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v1/orders/manual/entry")
    Observable<ApiResponse<AccountingPayResp>> entryManualOrder(@Body @NotNull ManualEntryOrderReq req);

    /**
     * 撤销优惠券支付
     *
     * @param req
     * @return
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v1/order/pay/voucher/cancel")
    Observable<ApiResponse<Integer>> cancelVoucherPay(@Body @NotNull OfflineVoucherPayCancelReq req,
                                             @Header("bus_uuid")
                                             String busUuid);

    /**
     * 优惠券支付
     *
     * @param req
     * @return
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v2/order/pay/voucher")
    Observable<ApiResponse<OfflineVoucherPayResp>> payByVoucher(@Body @NotNull OfflineVoucherPayReq req,
                                                       @Header("bus_uuid")
                                                       String busUuid,
                                                       @Header("forceOperate")
                                                       int forceOperate);

    /**
     * 各线上支付的正式支付接口
     *
     * @param req
     * @return
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v1/order/pay/online")
    Observable<ApiResponse<OnlinePayResp>> payOnline(@Body OnlinePayTO req,
                                            @Header("bus_uuid")
                                            String busUuid);

    /**
     * 各线上支付的预支付接口
     *
     * @param req
     * @return
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v1/order/pay/online/pre")
    Observable<ApiResponse<OnlinePayResp>> payOnlinePre(@Body OnlinePayTO req,
                                               @Header("bus_uuid")
                                               String busUuid,
                                               @Header("forceOperate")
                                               int forceOperate);

    /**
     * 保存线下支付信息
     *
     * @param orderTO
     * @return
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v1/order/pay/save-offline")
    Observable<ApiResponse<OfflinePayResp>> saveOfflineOrderPay(@Body @NotNull OrderTO orderTO,
                                                       @Header("bus_uuid")
                                                       String busUuid);

    /**
     * 取消线上支付预支付单
     *
     * @param pos     取消请求
     * @param busUuid
     * @return
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v1/order/pay/cancel/pre")
    Observable<ApiResponse<OnlinePayResp>> cancelPayPre(@Body PayCancelReq pos,
                                               @Header("bus_uuid")
                                               String busUuid);

    /**
     * 查询线上支付退款结果
     *
     * @param req
     * @return
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v1/order/pay/refund/result")
    Observable<ApiResponse<PayQueryResp>> queryRefundResult(@Body @NotNull PayQueryReq req,
                                                   @Header("bus_uuid")
                                                   String string);

    /**
     * 请求结果回调
     *
     * @param thirdOrderPayResultParam
     * @return
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v1/order/third-pay/pay-callback")
    Observable<ApiResponse<ThirdOrderPayResultResp>> handleThirdPayCallback(@Body ThirdOrderPayResultReq thirdOrderPayResultParam);

    /**
     * 取消支付
     *
     * @param req
     * @return
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v1/order/third-pay/cancel")
    Observable<ApiResponse<ThirdOwnPayResp>> cancelThirdPay(@Body @NotNull ThirdOwnPayReq req);

    /**
     * 查询异常支付类型
     *
     * @param orderId String
     * @return Response
     */
    @POST("/api/v1/order/pay/query-pay-exception-types")
    Observable<ApiResponse<PayExceptionTypesResp>> queryPayExceptionTypes(@Query("orderId") @NotNull String orderId);

    /**
     * 扫码付订单锁定
     * @param orderId
     * @return
     */
    @ReadTimeout(2000) @WriteTimeout(2000) @ConnectTimeout(2000)
    @POST("/api/v1/order/qr-code-pay/lock")
    Observable<ApiResponse<Boolean>> lockQrCodePay(@Query("orderId") @NotNull String orderId,
                                                               @Header("bus_uuid")
                                                               String busUuid);

    /**
     * 取消支付
     *
     * @param req 请求
     * @return Response
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v1/order/pay/cancel")
    Observable<ApiResponse<OnlinePayResp>> cancelPay(@Body PayCancelReq req,
                                            @Header("bus_uuid")
                                            String busUuid);

    /**
     * 扫码付订单解锁
     * @param orderId
     * @return
     */
    @ReadTimeout(2000) @WriteTimeout(2000) @ConnectTimeout(2000)
    @POST("/api/v1/order/qr-code-pay/unlock")
    Observable<ApiResponse<Boolean>> unlockQrCodePay(@Query("orderId") @NotNull String orderId,
                                                                 @Header("bus_uuid")
                                                                 String busUuid);
    /**
     * 取消支付（v2）
     *
     * @param req 请求
     * @return Response
     */
    @Headers({"handleConnectLost:true"})
    @POST("/api/v2/order/pay/cancel")
    Observable<ApiResponse<OnlinePayResp>> cancelPayV2(@Body PayCancelReq req,
                                              @Header("bus_uuid")
                                              String busUuid);

}
