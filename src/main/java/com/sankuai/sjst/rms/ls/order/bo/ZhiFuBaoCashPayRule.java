/*
 * Cash pay rule carrying deal value and voucher income; these fields are primitives, so
 * super.clone copies them fully.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;

/**
 * 支付宝买单 付款规则
 */
@Data
public class ZhiFuBaoCashPayRule extends AbstractOrderPayRule {

    /** 交易价值 */
    private long dealValue;
    /** 代金券收益 */
    private long voucherIncome;

    @Override
    public ZhiFuBaoCashPayRule clone() throws CloneNotSupportedException {
        return (ZhiFuBaoCashPayRule) super.clone();
    }

    /**
     * Fixed true: this rule deducts the service fee.
     */
    @Override
    public boolean isDeductServiceFee() {
        return true;
    }
}
