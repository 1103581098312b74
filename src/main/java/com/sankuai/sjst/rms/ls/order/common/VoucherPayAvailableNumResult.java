/*
 * Mutable Lombok @Data result holding voucher counts, a long maximum deductible amount, and an
 * unavailable code with its reason text; unset numbers read 0 and the reason reads null.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.Data;

@Data
public class VoucherPayAvailableNumResult {

    private int availableNum;

    private long maxDeductibleAmount;

    private String unavailableReason;

    private int costEffectiveNum;

    private int unavailableCode;

    private int availableNumInEarliestPay;
}
