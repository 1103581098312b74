package com.sankuai.sjst.rms.order.calculator.newcal.result;

import lombok.Data;

/**
 * 自动应用优惠的返回结果
 */
@Data
public class CalculateAutoApplyDiscountResult {

    /**
     * 是否应用券成功 true 成功 false 不需要重算,用券失败
     */
    private boolean applySuccess = false;

    /**
     * 应用券成功对应的订单商品切割信息 用于重算时赋值
     */
    private GoodsSplitResult splitResult;

}
