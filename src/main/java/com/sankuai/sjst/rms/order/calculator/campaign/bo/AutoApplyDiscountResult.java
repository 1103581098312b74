package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;

/**
 * 自动优惠于订单的执行结果
 *
 */
@Data
public class AutoApplyDiscountResult {

    /**
     * 是否可应用优惠
     */
    private boolean applySuccess = false;

    /**
     * 拆分的快照信息
     */
    private GoodsSplitResult splitResult;

    /**
     * 订单信息
     */
    private Order order;
}
