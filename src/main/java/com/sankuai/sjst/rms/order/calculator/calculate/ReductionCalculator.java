/*
 * Moves a non-negative reduction amount off the order's receivable into its oddment, after
 * recording the pre-reduction receivable as the result's reduction base price.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.sjst.rms.ls.order.bo.OrderBase;

/**
 * 抹零计算器
 *
 */
public class ReductionCalculator implements ICalculator {

    @Override
    public void calculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
        //处理抹零数据
        long reduceAmount = Math.max(param.getReduceAmount(), 0);
        OrderBase orderBase = result.getOrder().getBase();
        long beginReceivable = orderBase.getReceivable();
        result.setReductionBasePrice(beginReceivable);
        // 应收 - 抹零 = 实收
        long receivable = beginReceivable - reduceAmount;
        // The oddment is capped at the starting receivable and floored at zero: receivable 1000
        // with reduction 1500 gives oddment 1000 and receivable 0, and a negative starting
        // receivable gives oddment 0.
        long oddment = Math.max((beginReceivable - Math.max(receivable, 0)), 0);
        orderBase.setReceivable(beginReceivable - oddment);
        orderBase.setOddment(oddment);
    }
}
