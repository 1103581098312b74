/*
 * Holds the result of splitting an amount across refund payment methods. It keeps the per-method
 * refund entries and the part of the amount that could not be assigned.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Getter;

import java.util.List;

/**
 * 金额拆分结果
 */
@Getter
public class AmountSplitResult {

    private List<MethodEstimatedRefundFee> refundPays;

    private long leftSplitAmount;

    public AmountSplitResult(List<MethodEstimatedRefundFee> refundPays, long leftSplitAmount) {
        this.refundPays = refundPays;
        this.leftSplitAmount = leftSplitAmount;
    }

    /**
     * Complete only when the leftover is exactly zero. A non-zero leftover means part of the
     * amount stayed unsplit.
     */
    public boolean isCompleted() {
        return this.leftSplitAmount == 0;
    }

    public boolean isAvailable() {
        return !CollectionUtils.isEmpty(refundPays);
    }
}
