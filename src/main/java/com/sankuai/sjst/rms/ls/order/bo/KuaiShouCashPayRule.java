/*
 * Rule for a KuaiShou cash payment that holds two long amounts, dealValue and voucherIncome, with
 * the same shape as the Koubei cash rule.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class KuaiShouCashPayRule extends AbstractOrderPayRule {

    private long dealValue;

    private long voucherIncome;

    @Override
    public KuaiShouCashPayRule clone() throws CloneNotSupportedException {
        return (KuaiShouCashPayRule) super.clone();
    }

    /**
     * This is fixed at true regardless of the amounts.
     */
    @Override
    public boolean isDeductServiceFee() {
        return true;
    }
}
