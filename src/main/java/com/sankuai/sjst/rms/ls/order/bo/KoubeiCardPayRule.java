/*
 * Pay rule for Koubei card payments that holds the deal value and the voucher income. This rule
 * always deducts the service fee.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class KoubeiCardPayRule extends AbstractOrderPayRule {

    /**
     * 团购商品交易额
     */
    private long dealValue;

    /**
     * 用户获得的代金券总额
     */
    private long voucherIncome;

    @Override
    public boolean isDeductServiceFee() {
        return true;
    }

    /**
     * All fields are primitives, so no deep copy is needed here.
     */
    @Override
    public KoubeiCardPayRule clone() throws CloneNotSupportedException {
        return (KoubeiCardPayRule) super.clone();
    }
}
