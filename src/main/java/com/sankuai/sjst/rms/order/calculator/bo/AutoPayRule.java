package com.sankuai.sjst.rms.order.calculator.bo;

import lombok.Data;

/**
 * 自动支付规则
 */
@Data
public class AutoPayRule {

    /**
     * 最大可用金额
     */
    private long maxCanUseAmount;
}
