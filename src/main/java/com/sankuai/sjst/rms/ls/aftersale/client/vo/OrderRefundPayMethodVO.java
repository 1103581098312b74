/*
 * Describes how a refund is paid back: amount split items, the order's refund payment type code
 * and its payment methods.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import java.util.List;

import lombok.Data;

@Data
public class OrderRefundPayMethodVO {


    /**
     * 金额拆分项明细
     */
    private List<PayBackItem> payBackItemList;

    /**
     * 订单支付方式
     */
    private int refundPaymentType;


    /**
     * 支付方式
     */
    private List<PayMethod> payment;
}
