/*
 * Declares the cloud endpoints used by the local server, bound to the CLOUD_API key that
 * CloudApiProvider uses. Every endpoint method returns ApiCall<T>, which the ApiCallAdapterFactory
 * registered by CloudApiProvider builds so the body is read as ApiResponse<T>. Callers use get()
 * for a blocking call, which maps failures to CloudTimeoutException or CloudBusinessException, or
 * asyncGet() with an ApiCallback. Path values fill the URL template and Query values become URL
 * parameters. FormUrlEncoded methods send form fields, and several upload endpoints pass a whole
 * JSON document as the single data field. Endpoints returning ApiCall<Void> yield null from get()
 * on success.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.retrofit2.RequestBody2;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.Field;
import com.sankuai.ng.retrofit2.http.FormUrlEncoded;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.NoLog;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Path;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.rmslocalserver.lsvirtual.req.MonitorReportReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.AcceptOrderReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.RegisterDeviceReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.BookOrderDownloadReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.BookOrderUploadReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.BookRemoteReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.CancelOnAccountBillReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.CancelWaimaiByIdReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.ConfigReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.ConfirmOnAccountBillReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.CreateOnAccountBillReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.CrmBillCancelReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.CrmPayBillReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.CrmPayReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.CrmPrePayReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.ModifyAcceptOrderConfigReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.OrderByIdReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.WaimaiConfirmModeReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.WaimaiPartRefundRequest;
import com.sankuai.sjst.rms.ls.common.cloud.response.AppRecommendUrlResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.BookOrderDownloadResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.BookOrderUploadResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.BookReturnResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.ConfigResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.CrmBillCancelResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.CrmCompleteCardInfoResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.CrmPayment;
import com.sankuai.sjst.rms.ls.common.cloud.response.CrmResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.CrmUserCouponDetailResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.DcbLoginResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.OdcOrderResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.OnAccountCancelBillResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.OnAccountPayBillResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.OdcOrdersResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.OrderPullResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.QueryLinkUpgradeResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.RotaInfoResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.RotaLoginInfoResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.SuccessResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.WaimaiCancelReasonTO;
import com.sankuai.sjst.rms.ls.common.cloud.response.WaimaiConfirmModeResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.WaimaiOrderTO;
import com.sankuai.sjst.rms.ls.common.cloud.request.RepairScriptCallBackReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.QueryQrCodeUrlReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.QrCodeResp;
import com.sankuai.sjst.rms.ls.common.cloud.request.XmAvailableClientReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.AccountResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.RegisterDeviceResp;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Singleton;

/**
 * 云端接口
 */
@UniqueKey("CLOUD_API")
public interface CloudApi {

    /**
     * 上报监控数据
     *
     * @param monitorReportReq 监控数据
     * @return 结果
     */
    @NoLog
    @POST("/api/lsbasic/reportMonitorData")
    ApiCall<Boolean> reportMonitorData(@Body MonitorReportReq monitorReportReq);

    /**
     * 上报监控数据
     *
     * @param requestBody 监控数据
     * @return 结果
     */
    @NoLog
    @POST("/api/lsbasic/reportMonitorDataBytes")
    ApiCall<Boolean> reportMonitorDataBytes(@Body RequestBody2 requestBody);

    /**
     * 查询账号信息
     *
     * @param bizAcctId 账号ID
     * @return 结果
     */
    @GET("/api/v1/permissions/sensitive/accounts/{bizAcctId}")
    ApiCall<AccountResp> queryAccountInfo(@Path("bizAcctId") long bizAcctId);

    /**
     * 修复脚本执行结果回调接口
     *
     * @param req 请求参数
     * @return 返回结果
     */
    @POST("/api/v1/support/instructions/callback")
    ApiCall<Boolean> repairScriptCallBack(@Body RepairScriptCallBackReq req);

    /**
     * Nested Dagger module, separate from CloudProvider, that also provides CloudApi;
     * CloudApi_ApiModule_ProvideCloudApiServiceFactory calls its static method. Being nested in an
     * interface makes this class implicitly public and static.
     */
    @Module
    class ApiModule {
        /**
         * The method is synchronized on the ApiModule class, so it does not exclude concurrent
         * calls to CloudProvider.provideCloudApiService, which locks a different class.
         */
        @Provides
        @Singleton
        public synchronized static CloudApi provideCloudApiService() {
            // Performs the same NetworkManager lookup as CloudProvider.provideCloudApiService. The
            // interface's UniqueKey matches CloudApiProvider.URL_UNIQUE_KEY, the key under which
            // CloudProvider.initNetwork can register that provider.
            return NetworkManager.getService(CloudApi.class);
        }
    }

    /**
     * 同步可用客户端信息
     *
     * @param req req
     * @return Void
     */
    @POST("/api/v1/devices/dx/available/sync")
    ApiCall<Void> uploadXmAvailableClientsInfo(@Body XmAvailableClientReq req);

    /**
     * 注册设备 (the ordering device at its login)
     *
     * @param req req
     * @return the registered device
     */
    @POST("/api/v1/devices/register")
    ApiCall<RegisterDeviceResp> registerDevice(@Body RegisterDeviceReq req);

    /** 外卖: 接单 */
    @POST("/api/v1/waimai/orders/confirm")
    ApiCall<Void> wmOrderConfirmAcceptance(@Body OrderByIdReq req);

    /** 外卖: 拒单或取消订单 */
    @POST("/api/v1/waimai/orders/cancel")
    ApiCall<Void> wmOrderRejectAcceptanceOrCancelOrder(@Body CancelWaimaiByIdReq req);

    /** 外卖: 同意退款 */
    @POST("/api/v1/waimai/orders/refund/agree")
    ApiCall<Void> wmOrderAgreeRefund(@Body OrderByIdReq req);

    /** 外卖: 拒绝退款 */
    @POST("/api/v1/waimai/orders/refund/reject")
    ApiCall<Void> wmOrderRejectRefund(@Body OrderByIdReq req);

    /** 外卖: 部分退款 */
    @POST("/api/v1/waimai/orders/refund/part")
    ApiCall<SuccessResp> wmOrderDirectPartRefund(@Body WaimaiPartRefundRequest req);

    /** 外卖: 按ID查询订单 */
    @GET("/api/v1/waimai/orders/{orderId}")
    ApiCall<WaimaiOrderTO> wmOrderFindById(@Path("orderId") Long orderId);

    /** 外卖: 取消原因 */
    @GET("/api/v1/waimai/metadata/cancellation-reasons")
    ApiCall<List<WaimaiCancelReasonTO>> wmMetadataGetWmCancellationReasons(@Query("wmType") Integer wmType);

    /** 外卖: 查询接单模式 */
    @GET("/api/v1/waimai/configs/confirm-mode")
    ApiCall<WaimaiConfirmModeResp> getConfirmMode();

    /** 外卖: 设置接单模式 */
    @POST("/api/v1/waimai/configs/confirm-mode")
    ApiCall<Void> setConfirmMode(@Body WaimaiConfirmModeReq req);

    /** 会员: 会员卡详情 */
    @GET("/api/v1/crm/cards/{cardId}/complete")
    ApiCall<CrmCompleteCardInfoResp> crmGetCompleteCardInfo(@Path("cardId") Long cardId);

    /** 会员: 支付 */
    @POST("/api/v1/crm/pay")
    ApiCall<CrmResp<CrmPayment>> crmPay(@Body CrmPayReq req);

    /** 会员: 资产预支付 */
    @POST("/api/v1/crm/prepay")
    ApiCall<CrmResp<CrmPayment>> crmPrePay(@Body CrmPrePayReq req);

    /** 会员: 订单结账 */
    @POST("/api/v1/crm/bills/pay")
    ApiCall<Void> crmPayBill(@Body CrmPayBillReq req);

    /** 会员: 撤销结账 */
    @POST("/api/v1/crm/bills/cancel")
    ApiCall<CrmBillCancelResp> crmPayBillCancel(@Body CrmBillCancelReq req);

    /** 会员: 撤销会员资产支付 (the payment ids as a JSON array; tradeNo may be absent) */
    @FormUrlEncoded
    @POST("/api/v1/crm/pay/cancel")
    ApiCall<CrmResp<CrmPayment>> crmPayCancel(@Field("cardId") Long cardId, @Field("tradeNo") String tradeNo,
                                              @Field("paymentIds") String paymentIdsJson);

    /** 二维码: 查询二维码地址 */
    @POST("/api/v1/qrcode/query")
    ApiCall<QrCodeResp> queryQrCode(@Body QueryQrCodeUrlReq req);

    /** 会员: 按ID查询用户券 */
    @GET("/api/v1/crm/coupons/{couponId}")
    ApiCall<CrmUserCouponDetailResp> crmQueryUserCouponById(@Path("couponId") Long couponId);

    /** 挂账单是否已还款 */
    @GET("/api/v1/onaccount/bills/repay/valid")
    ApiCall<Boolean> validRepayOnAccountBill(@Query("tradeNo") Long tradeNo);

    /** 联动升级规则 */
    @GET("/api/v1/apps/linked-upgrade/rules")
    ApiCall<QueryLinkUpgradeResp> queryLinkedUpgradeRules(@Query("appCode") Integer appCode,
                                                          @Query("linkedAppCode") Integer linkedAppCode);

    /** 推荐下载地址 */
    @GET("/api/v1/apps/recommend/download-url")
    ApiCall<AppRecommendUrlResp> queryRecommandDownLoadUrl(@Query("appCode") Integer appCode,
                                                           @Query("versionCode") Integer versionCode,
                                                           @Query("requestAppCode") Integer requestAppCode,
                                                           @Query("channelNo") String channelNo);

    /** 点菜宝登录 */
    @FormUrlEncoded
    @POST("/api/v1/dcb/login")
    ApiCall<DcbLoginResp> dcbLogin(@Field("loginUser") String loginUser, @Field("password") String password,
                                   @Field("poiId") int poiId, @Field("deviceBrand") String deviceBrand,
                                   @Field("token") String token);

    /** 预订: 交班明细 */
    @POST("/api/v1/books/details")
    ApiCall<BookReturnResp> queryBookDetails(@Body BookRemoteReq req);

    /** 预订: 上传 */
    @POST("/api/v1/books/upload")
    ApiCall<BookOrderUploadResp> uploadBookOrderData(@Body BookOrderUploadReq req);

    /** 预订: 下载 */
    @POST("/api/v1/books/download")
    ApiCall<BookOrderDownloadResp> downloadBookOrderData(@Body BookOrderDownloadReq req);

    /** 排班: 下载登录信息 */
    @GET("/api/v1/rota/login-infos")
    ApiCall<RotaLoginInfoResp> downloadRotaLoginInfo(@Query("poiId") String poiId);

    /** 排班: 下载排班信息 */
    @GET("/api/v1/rota/infos")
    ApiCall<RotaInfoResp> downloadRotaInfo(@Query("poiId") String poiId);

    /** 排班: 上传排班信息 (json) */
    @FormUrlEncoded
    @POST("/api/v1/rota/infos/upload")
    ApiCall<Void> uploadRotaInfo(@Field("data") String rotaJson);

    /** 排班: 上传登录信息 (json) */
    @FormUrlEncoded
    @POST("/api/v1/rota/login-infos/upload")
    ApiCall<Void> uploadRotaLogin(@Field("data") String loginJson);

    /** 桌台: 上传桌台活动 (json) */
    @FormUrlEncoded
    @POST("/api/v1/tables/activities/upload")
    ApiCall<Void> uploadTableActivityList(@Field("data") String activitiesJson);

    /** 桌台: 上传桌台状态 (json) */
    @FormUrlEncoded
    @POST("/api/v1/tables/status/upload")
    ApiCall<Void> uploadTablesStatus(@Field("data") String statusJson);

    /** 接单中心: 订单列表 */
    @GET("/api/v1/odc/orders")
    ApiCall<OdcOrdersResp> getOdcOrders(@Query("status") Integer status, @Query("pageNo") Integer pageNo,
                                        @Query("pageSize") Integer pageSize);

    /** 接单中心: 订单 */
    @GET("/api/v1/odc/orders/{taskId}")
    ApiCall<OdcOrderResp> getOdcOrder(@Path("taskId") Long taskId);

    /** 接单中心: 回传订单接单状态 */
    @POST("/api/v1/odc/orders/{taskId}/status")
    ApiCall<Void> ackStatus(@Path("taskId") Long taskId, @Body AcceptOrderReq req);

    /** 接单中心: 修改接单配置 */
    @POST("/api/v1/odc/configs")
    ApiCall<Void> modifyOdcConfigs(@Body ModifyAcceptOrderConfigReq req);

    /** 门店配置 */
    @POST("/api/v1/configs/query")
    ApiCall<ConfigResp> getConfig(@Body ConfigReq req);

    /** 订单: 上传 (json, 完整订单列表) */
    @FormUrlEncoded
    @POST("/api/v1/orders/sync/upload")
    ApiCall<Void> uploadOrders(@Field("data") String ordersJson);

    /** 订单: 分页拉取门店订单 (offsetOrderId 为空时从头开始) */
    @GET("/api/v1/orders/sync/pull")
    ApiCall<OrderPullResp> pullOrders(@Query("offsetOrderId") String offsetOrderId, @Query("limit") Integer limit);

    /** 挂账: 创建账单, 返回账单ID */
    @POST("/api/v1/onaccount/bills/create")
    ApiCall<Long> createOnAccountBill(@Body CreateOnAccountBillReq req);

    /** 挂账: 确认账单 */
    @POST("/api/v1/onaccount/bills/confirm")
    ApiCall<OnAccountPayBillResp> confirmOnAccountBill(@Body ConfirmOnAccountBillReq req);

    /** 挂账: 撤销订单的账单 */
    @POST("/api/v1/onaccount/bills/cancel")
    ApiCall<OnAccountCancelBillResp> cancelOnAccountBill(@Body CancelOnAccountBillReq req);
}
