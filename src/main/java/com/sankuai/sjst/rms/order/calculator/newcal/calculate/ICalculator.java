/*
 * Common contract for one step of order calculation; each step reads the param, writes into the
 * result and shares working state through the context.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;

/**
 * @desc 计算器定义
 **/
public interface ICalculator {

    /**
     * Implementations change param, result and context in place and return nothing; errors surface
     * on the result or as thrown exceptions.
     */
    void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, CalculateOrderCalculateContext context);

}
