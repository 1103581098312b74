/*
 * Holds one refund trade number, kept as a String here while RefundReq and RefundTO keep it as a
 * long.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import java.io.Serializable;

public class MarkefundAbnormalReq implements Serializable {

    /**
     * 流水号
     */
    private String refundTradeNo;

    public String getRefundTradeNo() {
        return refundTradeNo;
    }

    public void setRefundTradeNo(String refundTradeNo) {
        this.refundTradeNo = refundTradeNo;
    }
}
