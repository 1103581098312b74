/*
 * Rule for a Koubei dish payment that carries only voucherIncome, with no dealValue like the other
 * rules here.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class KoubeiDishPayRule extends AbstractOrderPayRule implements Serializable, Cloneable {

    private long voucherIncome;

    @Override
    public KoubeiDishPayRule clone() throws CloneNotSupportedException {
        return (KoubeiDishPayRule) super.clone();
    }

    /**
     * This is the only rule among these four that answers false.
     */
    @Override
    public boolean isDeductServiceFee() {
        return false;
    }
}
