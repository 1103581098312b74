/*
 * Records one named sub-item of a proportional partial refund, with its split amount and the no of
 * its main record. getAmount returns refundAmount, so CalculateTotalAmount callers see only that
 * share.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分比例部分退款需要记录每一项的金额 (部分退款某个子项的信息)
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PartRefundInfo implements CalculateTotalAmount {
    /**
     * 分摊的子项名称
     */
    private String name;
    /**
     * 分摊的金额
     */
    private long refundAmount;
    /**
     * 主表no
     */
    private String no;

    /**
     * 部分退款项的金额
     *
     * @return 部分退款项的金额
     */
    @Override
    public long getAmount() {
        return refundAmount;
    }
}
