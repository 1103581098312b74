/*
 * Base class for the apportion strategy calculators. Subclasses implement calApportionByStrategy
 * and work with non-negative per-item shares. They call adjustResult at the end, which flips every
 * share to negative when the entity's apportion value was negative (a refund).
 */
package com.sankuai.rms.promotion.apportion.strategycalculator;

import com.sankuai.rms.promotion.apportion.context.StrategyCalculatorContext;
import com.sankuai.rms.promotion.apportion.param.SingleItemStrategyCalResult;
import com.sankuai.rms.promotion.apportion.strategycalculator.result.StrategyCalResult;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description: 分摊策略计算器抽象类
 */
public abstract class AbstractStrategyCalculator implements IStrategyCalculator {

    /**
     * 退款时，把每个商品的分摊值取反
     * @param adjustResult
     * @param isRefund
     */
    protected void adjustResult(List<SingleItemStrategyCalResult> adjustResult, boolean isRefund) {
        if (!isRefund) {
            return;
        }
        for (SingleItemStrategyCalResult singleItemStrategyCalResult : adjustResult) {
            // Negation happens in place on each result's context info, so the caller's list keeps
            // its entries. Every result must carry context info with a non-null value.
            BigDecimal excityNeedReverseMoney = singleItemStrategyCalResult.getApportionContextInfo()
                    .getApportionValue();
            singleItemStrategyCalResult.getApportionContextInfo().setApportionValue(excityNeedReverseMoney.negate());
        }
    }

    @Override
    public abstract StrategyCalResult calApportionByStrategy(StrategyCalculatorContext strategyCalculatorContext);
}
