package com.sankuai.sjst.rms.order.calculator.bo;

/**
 * 用来拆分费用的接口
 */
public interface CalculateTotalAmount {

    /**
     * 拆分后所需要的金额
     *
     * @return 可以拆分的金额
     */
    long getAmount();
}
