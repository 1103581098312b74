/*
 * Declares the payment operations: online, offline, voucher, manual-entry and third-party
 * payments, plus cancel, refund, status queries, exception marking and QR code creation. Every
 * method except setPayFlag returns an RxJava Observable, so results come through it rather than
 * being returned directly. Each WithRetry variant adds an int maxRetryTimes to the same request
 * type as its plain counterpart where one exists; offlineVoucherPayWithRetry has no plain form.
 * setPayFlag is the only void method.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.retrofit2.http.Body;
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

public interface PayApi {
    /**
     * 在线支付
     */
    Observable<OnlinePayResp> onlinePay(OnlinePayTO payTos);

    /**
     * 在线支付，带重试次数
     * @param tos
     * @param maxRetryTimes
     */
    Observable<OnlinePayResp> onlinePayWithRetry(OnlinePayTO tos , int maxRetryTimes);


    /**
     * offlinePay takes a whole OrderTO instead of a dedicated request object, returns
     * OfflinePayResp, and has neither a retry variant nor a matching cancel method here.
     */
    Observable<OfflinePayResp> offlinePay(OrderTO payTos);

    /**
     * 取消支付
     */
    Observable<OnlinePayResp> cancelOnlinePay(PayCancelReq req);

    /**
     * 在线退款
     */
    Observable<OnlinePayResp> refundOnlinePay(PayCancelReq req);

    /**
     * 查询交易状态
     */
    Observable<PayQueryResp> queryPay(PayQueryReq req);

    /**
     * 查询订单支付状态
     **/
    Observable<Boolean> queryPayFlag(String rmsOrderNo);

    /**
     * 查询订单支付锁
     **/
    Observable<Boolean> queryPayLock(String orderNo);


    /**
     * 更新支付状态
     */
    void setPayFlag(boolean payFlag);


    /**
     * 查询异常支付类型
     */
    Observable<PayExceptionTypesResp> queryPayExceptionTypes(String req);

    /**
     * 查询三方订单支付结果
     */
    Observable<ThirdOrderPayResultResp> queryThirdOrderPayResult(ThirdOrderPayResultReq req);


    /**
     * 标记异常支付
     */
    Observable<OnlinePayResp> markExceptionPay(ExceptionPayMarkReq req);


    /**
     * 生成二维码
     */
    Observable<String> createQrCode(@Body CreateQrCodeReq req);

    /**
     * 验券核销
     *
     * @param couponPayReq 代金券支付入参
     */
    Observable<AccountingPayResp> accountingPay(AccountingPayReq couponPayReq);

    /**
     * 手动录入支付
     *
     * @param couponPayReq 手动录入支付入参
     */
    Observable<AccountingPayResp> manualEntryPay(ManualEntryOrderReq couponPayReq);

    /**
     * 验券核销，带重试次数
     * @param couponPayReq
     * @param maxRetryTimes
     */
    Observable<AccountingPayResp> accountingPayWithRetry(AccountingPayReq couponPayReq, int maxRetryTimes);

    /**
     * 取消代金券支付
     *
     * @param cancelReq 取消代金券支付入参
     */
    Observable<CouponPayCancelResp> cancelCouponPay(CouponPayCancelReq cancelReq);

    /**
     * 线下代金券核销，带重试次数
     * @param couponPayReq
     * @param maxRetryTimes
     */
    Observable<OfflineVoucherPayResp> offlineVoucherPayWithRetry(OfflineVoucherPayReq couponPayReq, int maxRetryTimes);

    /**
     * 线下代金券冲正
     *
     * @param cancelReq 取消代金券支付入参
     */
    Observable<Integer> cancelOfflineVoucherPay(OfflineVoucherPayCancelReq cancelReq);

    /**
     * thirdOwnPay has no retry or cancel counterpart in this interface, unlike onlinePay and the
     * voucher payments.
     */
    Observable<ThirdOwnPayResp> thirdOwnPay(ThirdOwnPayReq req);
}
