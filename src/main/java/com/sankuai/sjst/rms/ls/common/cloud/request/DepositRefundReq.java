/*
 * Holds a deposit refund request; trade numbers and amount are primitive longs, so any left unset
 * read as zero rather than null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
public class DepositRefundReq {
    /**
     * 资金类型
     */
    private String capitalType;
    /**
     * 支付号
     */
    private long payTradeNo;
    /**
     * 退款号
     */
    private long refundTradeNo;
    /**
     * 退款单本次退款资金总金额
     */
    private long amount;
    /**
     * 退款信息
     */
    private RefundInfo refundInfo;
    /**
     * 业务订单号
     */
    private String bizOrderNo;

    @Data
    @AllArgsConstructor
    private class RefundInfo {
        private String depositId;
    }

    /**
     * Wraps the deposit id in a new refund-info object and replaces any earlier one, since callers
     * outside this class cannot construct the private nested class.
     */
    public void buildRefundInfo(String depositId) {
        this.refundInfo = new RefundInfo(depositId);
    }
}
