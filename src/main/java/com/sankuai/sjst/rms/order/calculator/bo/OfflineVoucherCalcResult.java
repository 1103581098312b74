package com.sankuai.sjst.rms.order.calculator.bo;

import lombok.Data;

/**
 * 有券计算逻辑接口返回值
 */
@Data
public class OfflineVoucherCalcResult {

    /**
     * 使用抵扣券可以抵扣的总金额
     */
    private long deductionTotalAmount;
    
    /**
     * 使用抵扣券可以使用的门槛合计
     */
    private long thresholdTotalAmount;

    /**
     * 抵扣券使用张数
     */
    private int voucherNum;
}
