/*
 * Rule for a Koubei cash payment that holds two long amounts, dealValue and voucherIncome.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class KoubeiCashPayRule extends AbstractOrderPayRule {

    private long dealValue;

    private long voucherIncome;

    @Override
    public KoubeiCashPayRule clone() throws CloneNotSupportedException {
        return (KoubeiCashPayRule) super.clone();
    }

    /**
     * This is fixed at true for every instance, whatever the amounts. It differs from the Koubei
     * dish rule.
     */
    @Override
    public boolean isDeductServiceFee() {
        return true;
    }
}
