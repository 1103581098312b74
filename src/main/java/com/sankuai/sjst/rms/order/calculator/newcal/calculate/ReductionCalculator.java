/*
 * Takes a requested reduction off the order's receivable, never more than the receivable itself,
 * and records the amount actually taken as the oddment; a negative request counts as zero.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateBaseEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;

public class ReductionCalculator implements ICalculator {

    @Override
    public void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, CalculateOrderCalculateContext context) {
        //获取抹零金额
        long reduceAmount = Math.max(param.getReduceAmount(), 0);
        CalculateBaseEntity base = result.getOrder().getBase();
        long receivable = base.getReceivable();
        // Keeps the receivable before reduction so the result shows the base the reduction was
        // taken from.
        result.setReductionBasePrice(receivable);

        long newReceivable = receivable - reduceAmount;
        //计算实际抹零金额
        long newReduceAmount = newReceivable < 0 ? Math.max(receivable - 0, 0): Math.max(receivable - newReceivable, 0);

        base.setReceivable(receivable - newReduceAmount);
        base.setOddment(newReduceAmount);
        // Subtracts the requested amount, not the applied one, so in the 500/800 case above the
        // auto oddment drops by 800.
        result.setAutoOddmentAmount(result.getAutoOddmentAmount() - reduceAmount);
    }

}
