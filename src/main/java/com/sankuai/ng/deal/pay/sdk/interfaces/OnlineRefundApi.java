package com.sankuai.ng.deal.pay.sdk.interfaces;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayRefundResult;

import io.reactivex.Observable;

/**
 * 扫码退款
 */
public interface OnlineRefundApi {

    /**
     * 发起退款
     *
     * @param orderPay        订单支付项
     * @param refundResultPre 在线退款结果
     * @return 退款结果
     */
    Observable<OnlinePayRefundResult> refund(OrderPay orderPay, OnlinePayRefundResult refundResultPre);

    /**
     * @param isReverseRefund 是否是冲正前发起的退款
     */
    Observable<OnlinePayRefundResult> refundWithFlag(OrderPay orderPay, OnlinePayRefundResult refundResultPre, boolean isReverseRefund);


    /**
     * 保存在线退款结果
     *
     * @param onlinePayRefundResult 发起退款结果
     * @return 在线退款结果
     */
    Observable<OnlinePayRefundResult> saveRefundResult(OnlinePayRefundResult onlinePayRefundResult);

    /**
     * 一键查单
     *
     * @param refundNo   退款流水号
     * @param orderNo    订单号
     * @param orderPay   订单支付项
     * @return 退款结果
     */
    Observable<OnlinePayRefundResult> queryRefund(String refundNo, long orderNo, String operator, OrderPay orderPay);
}
