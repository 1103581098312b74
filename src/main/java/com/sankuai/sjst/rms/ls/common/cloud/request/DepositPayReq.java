/*
 * Describes one payment drawn from a prepaid deposit: capital type, trade number, amount used and
 * business order, plus nested deposit details.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
public class DepositPayReq {

    /**
     * 预存类型：联名卡/品牌卡
     */
    private String capitalType;
    /**
     * 支付单号
     */
    private long payTradeNo;
    /**
     * 使用预存的金额
     */
    private long amount;

    /**
     * 业务订单：订单ID/团餐任务单ID
     */
    private String bizOrderNo;
    /**
     * 支付档支付信息
     */
    private PayInfo payInfo;

    /**
     * Replaces any earlier payInfo with a new instance built from the three given values.
     */
    public void buildPayInfo(final String depositId, final long restAmount, final boolean refundRestCash) {
        this.payInfo = new PayInfo(depositId, restAmount, refundRestCash);
    }

    /**
     * A non-static inner class, so each PayInfo keeps a reference to the request that created it.
     */
    @AllArgsConstructor
    @Data
    private class PayInfo {
        /**
         * 预存id
         */
        private String depositId;
        /**
         * 使用当前次预存剩余金额
         */
        private long restAmount;
        /**
         * 是否退款
         */
        private boolean refundRestCash;
    }
}
