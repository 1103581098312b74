package com.sankuai.rms.promotion.apportion.strategycalculator;

import com.sankuai.rms.promotion.apportion.context.StrategyCalculatorContext;
import com.sankuai.rms.promotion.apportion.strategycalculator.result.StrategyCalResult;

/**
 * @description: 分摊策略计算接口
 */
public interface IStrategyCalculator {

    /**
     * 根据不同策略计算商品维度分摊
     * @param strategyCalculatorContext
     * @return
     */
    StrategyCalResult calApportionByStrategy(StrategyCalculatorContext strategyCalculatorContext);
}
