/*
 * Apportions by the older ratio method. Items are sorted by MONEY under the context's priority
 * strategy, and their MONEY amounts are summed as the base. The absolute apportion value is passed
 * to OldRatioStrategyUtils.apportion, and the resulting shares are negated when the original value
 * was negative. A negative MONEY total returns an empty StrategyCalResult.
 */
package com.sankuai.rms.promotion.apportion.strategycalculator;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.context.StrategyCalculatorContext;
import com.sankuai.rms.promotion.apportion.param.SingleItemStrategyCalResult;
import com.sankuai.rms.promotion.apportion.strategycalculator.result.StrategyCalResult;
import com.sankuai.rms.promotion.apportion.utils.OldRatioStrategyUtils;
import com.sankuai.rms.promotion.apportion.utils.PriceUtils;
import com.sankuai.rms.promotion.apportion.utils.SortUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description: 旧比例分摊策略计算
 */
public class OldRatioStrategyCalculator extends AbstractStrategyCalculator {

    /**
     * Shared singleton, registered in StrategyCalculatorFactory and used by all callers.
     */
    protected static final OldRatioStrategyCalculator INSTANCE = new OldRatioStrategyCalculator();

    @Override
    public StrategyCalResult calApportionByStrategy(StrategyCalculatorContext strategyCalculatorContext) {
        List<SingleItemStrategyCalResult> apportionResultList = Lists.newArrayList();
        ApportionContextInfo contextInfo = strategyCalculatorContext.getApportionEntityContextInfo();
        List<ApportionItem> originalApportionItemList = strategyCalculatorContext.getApportionItemList();

        // 根据商品先后顺序分摊，排序一下
        SortUtils.sortByItemApportionContext(originalApportionItemList, ApportionContextTypeEnum.MONEY, strategyCalculatorContext.getApportionItemPriorityStrategy());

        // The entity's context type is used as the type of each share, while the base total is
        // always summed from MONEY amounts.
        ApportionContextTypeEnum exciteContextType = strategyCalculatorContext.getApportionEntityContextInfo().getApportionContextType();
        BigDecimal totalExciteValue = PriceUtils.sumApportionValueByContextType(originalApportionItemList, ApportionContextTypeEnum.MONEY);
        // 分摊值
        BigDecimal apportionValue = contextInfo.getApportionValue();
        // 取绝对值，退款时分摊值为负
        BigDecimal originalValue = apportionValue.abs();
        StrategyCalResult calculatorResult = new StrategyCalResult();

        // 总金额为负时直接返回空结果
        if (totalExciteValue.longValue() < 0) {
            // longValue truncates, so a total of -0.5 counts as 0 and carries on. Only totals of
            // -1 or less return early, with no result list set.
            return calculatorResult;
        }

        // The utility only sees the positive magnitude: a refund of -300 is apportioned as 300,
        // and adjustResult then negates each share.
        apportionResultList = OldRatioStrategyUtils.apportion(originalApportionItemList,
                exciteContextType, originalValue, originalValue, totalExciteValue);
        this.adjustResult(apportionResultList, apportionValue.compareTo(BigDecimal.ZERO) < 0);

        calculatorResult.setStrategyCalResults(apportionResultList);
        return calculatorResult;
    }
}
