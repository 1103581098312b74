package com.sankuai.ng.deal.pay.sdk.interfaces;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayResult;

import io.reactivex.Observable;

/**
 * 在线支付接口（扫码支付）
 */
public interface OnlinePayApi {

    /**
     * 设置支付方式。可能是普通支付，也可能是企业支付
     *
     * @param paymentFlowType 流程类型
     */
    OnlinePayApi setPayMode(int paymentFlowType);

    /**
     * 构造POS SDK参数
     *
     * @param orderPay 订单支付信息
     */
    Observable<OnlinePaySdkParam> buildPayParam(OrderPay orderPay);

    /**
     * 发起第三方支付
     *
     * @param orderPay 订单支付项
     * @return 在线支付结果
     */
    Observable<OnlinePayResult> startPay(OrderPay orderPay);

    /**
     * 一键查单
     *
     * @param payOrderNo 流水号
     * @return 在线支付的结果
     */
    Observable<OnlinePayResult> queryPayResult(long payOrderNo, boolean payEndTime, boolean isChecked);

    /**
     * 在线支付结果本地落库
     *
     * @param onlinePayResult 在线支付结果
     * @return 支付结果
     */
    Observable<OnlinePayResult> saveResult(OnlinePayResult onlinePayResult);

    /**
     * 在线支付结果本地落库
     *
     * @param onlinePayResult 在线支付结果
     * @return 支付结果
     */
    Observable<OnlinePayResult> saveResultWithFlag(OnlinePayResult onlinePayResult, boolean isCheck);

    /**
     * 发起在线支付
     *
     * @param orderPay         订单支付项
     * @param needUploadCloudp 是否需要上传云端
     * @return 在线支付结果
     */
    Observable<OnlinePayResult> pay(OrderPay orderPay, boolean needUploadCloudp);


    /**
     * 重新支付
     *
     * @param onlinePayResult 在线支付结果
     * @return 支付结果
     */
    Observable<OnlinePayResult> retryResult(OnlinePayResult onlinePayResult);

}
