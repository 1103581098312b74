/*
 * Rule for a KuaiShou dish payment that holds dealValue and voucherIncome as longs, unlike the
 * Koubei dish rule, which has no dealValue.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class KuaiShouDishPayRule extends AbstractOrderPayRule {

    private long dealValue;

    private long voucherIncome;

    @Override
    public KuaiShouDishPayRule clone() throws CloneNotSupportedException {
        return (KuaiShouDishPayRule) super.clone();
    }

    /**
     * This answers true, where the Koubei dish rule answers false.
     */
    @Override
    public boolean isDeductServiceFee() {
        return true;
    }
}
