package com.sankuai.sjst.rms.ls.sdk.paycashier.processor;

import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.sdk.paycashier.common.PayCashierContext;

import java.util.List;

/**
 * @Description 支付超时处理（定制化）
 */
public interface PayTimeoutHandler {

    /**
     * 支付超时处理
     * @param context
     * @param payBills
     */
    void processPayTimeout(PayCashierContext context, List<OrderPay> payBills);

    /**
     * 退款超时
     */
    void processRefundPayTimeout(PayCashierContext context);
    /**
     * 退款异常
     * @param context
     */
    void processRefundPayException(PayCashierContext context);

    /**
     * 支付结果查询超时
     * @param context
     */
    void processQueryPayTimeout(PayCashierContext context, List<OrderPay> orderPayList);


}
