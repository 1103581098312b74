/*
 * Copies preset special-price values instead of computing shares. For each item it looks up the
 * special-price context info matching the entity's context type and emits one result carrying that
 * value. Items without such info are left out. There is no sorting, capping or sign flip, because
 * adjustResult is not called here.
 */
package com.sankuai.rms.promotion.apportion.strategycalculator;

import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.context.StrategyCalculatorContext;
import com.sankuai.rms.promotion.apportion.param.SingleItemStrategyCalResult;
import com.sankuai.rms.promotion.apportion.strategycalculator.result.StrategyCalResult;
import com.sankuai.rms.promotion.apportion.utils.ApportionUtils;
import com.sankuai.rms.promotion.apportion.utils.ConverterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 特价分摊策略计算
 */
public class SpecialPriceStrategyCalculator extends AbstractStrategyCalculator {

    /**
     * Shared singleton registered in StrategyCalculatorFactory.
     */
    protected static final SpecialPriceStrategyCalculator INSTANCE = new SpecialPriceStrategyCalculator();

    @Override
    public StrategyCalResult calApportionByStrategy(StrategyCalculatorContext strategyCalculatorContext) {
        List<SingleItemStrategyCalResult> apportionResultList = new ArrayList<>();
        List<ApportionItem> originalApportionItemList = strategyCalculatorContext.getApportionItemList();
        ApportionContextTypeEnum exciteContextType = strategyCalculatorContext.getApportionEntityContextInfo().getApportionContextType();
        // 按商品遍历
        for (ApportionItem apportionItem : originalApportionItemList) {
            // The lookup reads the special-price list rather than the general context list, and
            // matches on the entity's context type rather than MONEY.
            ApportionContextInfo contextInfo = ApportionUtils.findContextInfoByType(apportionItem.getSpecialApportionItemContextInfoList(), exciteContextType);
            // 没有对应类型的特价分摊信息则跳过
            if (contextInfo == null) {
                continue;
            }
            apportionResultList.add(ConverterUtils.initResultWithItem(apportionItem,
                    contextInfo.getApportionValue(),
                    exciteContextType));
        }
        // The result list is always set, even when it is empty. The ratio calculators, by
        // contrast, leave it unset when the total is negative.
        StrategyCalResult result = new StrategyCalResult();
        result.setStrategyCalResults(apportionResultList);
        return result;
    }
}
