/*
 * Pay rule for DouYin dish payments that holds only the voucher income. Unlike the DouYin cash
 * rule, it never deducts the service fee.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class DouYinDishPayRule extends AbstractOrderPayRule {

    /**
     * 用户获得的代金券总额
     */
    private long voucherIncome;

    @Override
    public boolean isDeductServiceFee() {
        return false;
    }

    /**
     * The only field is a primitive, so there are no nested objects to copy.
     */
    @Override
    public DouYinDishPayRule clone() throws CloneNotSupportedException {
        return (DouYinDishPayRule) super.clone();
    }
}
