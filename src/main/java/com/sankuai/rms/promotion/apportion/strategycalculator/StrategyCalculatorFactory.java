/*
 * Selects the apportion calculator for a strategy enum from a fixed map of shared singletons. Any
 * strategy the map does not cover falls back to the ratio calculator.
 */
package com.sankuai.rms.promotion.apportion.strategycalculator;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotion.apportion.contant.ApportionStrategyEnum;

import java.util.Map;

/**
 * @description: 分摊策略工厂类
 */
public class StrategyCalculatorFactory {

    /**
     * Filled once in the static block and afterwards only read through getStrategyCalculator.
     */
    private static final Map<ApportionStrategyEnum, IStrategyCalculator> APPORTION_STRATEGY_STRATEGY_CALCULATOR_MAP = Maps.newHashMap();

    static {
        APPORTION_STRATEGY_STRATEGY_CALCULATOR_MAP.put(ApportionStrategyEnum.RATIO_APPORTION, RatioStrategyCalculator.INSTANCE);
        APPORTION_STRATEGY_STRATEGY_CALCULATOR_MAP.put(ApportionStrategyEnum.OLD_RATIO_APPORTION, OldRatioStrategyCalculator.INSTANCE);
        APPORTION_STRATEGY_STRATEGY_CALCULATOR_MAP.put(ApportionStrategyEnum.SPECIAL_PRICE_APPORTION, SpecialPriceStrategyCalculator.INSTANCE);
    }

    public static IStrategyCalculator getStrategyCalculator(ApportionStrategyEnum strategyEnum) {
        // A null or unregistered strategy falls back to RatioStrategyCalculator, so this method
        // never returns null.
        if (strategyEnum == null || !APPORTION_STRATEGY_STRATEGY_CALCULATOR_MAP.containsKey(strategyEnum)) {
            return RatioStrategyCalculator.INSTANCE;
        }
        return APPORTION_STRATEGY_STRATEGY_CALCULATOR_MAP.get(strategyEnum);
    }
}
