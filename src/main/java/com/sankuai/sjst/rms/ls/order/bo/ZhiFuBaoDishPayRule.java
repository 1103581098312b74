/*
 * Dish pay rule holding only a primitive voucher income, so super.clone needs no extra copying.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;

/**
 * <p>
 * 支付宝 点菜规则
 * </p>
 */
@Data
public class ZhiFuBaoDishPayRule extends AbstractOrderPayRule {

    /** 代金券收益 */
    private long voucherIncome;

    @Override
    public ZhiFuBaoDishPayRule clone() throws CloneNotSupportedException {
        return (ZhiFuBaoDishPayRule) super.clone();
    }

    /**
     * Fixed false: service fee is not deducted.
     */
    @Override
    public boolean isDeductServiceFee() {
        return false;
    }
}
