/*
 * Extends the shared PayExt payment fields with balance-account data: balance id, post-payment
 * balance and refundable amounts.
 */
package com.sankuai.saaspay.paycenter.client.domain.payext;

import lombok.Data;

@Data
public class DepositPayExt extends PayExt {
    /**
     * 余额id
     */
    private String depositId;

    /**
     * 本次支付后余额
     */
    private Long balance;
    /**
     * 余额可退金额
     */
    private Long restAmount;

    /**
     * 余额可退记录实际退款金额
     */
    private Long refundRestCash;
}
