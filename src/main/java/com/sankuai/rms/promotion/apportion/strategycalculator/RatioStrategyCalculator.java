/*
 * Splits the entity's apportion value across items in proportion to their MONEY amounts, in two
 * passes. In the first pass each item gets floor(value × itemMoney / total), capped at its own
 * money. In the second pass the leftover is handed out one unit per item per round, in sorted
 * order, until it is used up or no item can take more. A refund larger than the MONEY total goes
 * to OldRatioStrategyUtils instead, and adjustResult restores the refund sign on every path.
 */
package com.sankuai.rms.promotion.apportion.strategycalculator;

import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.context.StrategyCalculatorContext;
import com.sankuai.rms.promotion.apportion.param.SingleItemStrategyCalResult;
import com.sankuai.rms.promotion.apportion.strategycalculator.result.StrategyCalResult;
import com.sankuai.rms.promotion.apportion.utils.ApportionUtils;
import com.sankuai.rms.promotion.apportion.utils.CommonUtils;
import com.sankuai.rms.promotion.apportion.utils.ConverterUtils;
import com.sankuai.rms.promotion.apportion.utils.OldRatioStrategyUtils;
import com.sankuai.rms.promotion.apportion.utils.PriceUtils;
import com.sankuai.rms.promotion.apportion.utils.SortUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description:  比例计算策略
 */
public class RatioStrategyCalculator extends AbstractStrategyCalculator {

    /**
     * Shared singleton used by StrategyCalculatorFactory, including as its fallback.
     */
    protected static final RatioStrategyCalculator INSTANCE = new RatioStrategyCalculator();

    @Override
    public StrategyCalResult calApportionByStrategy(StrategyCalculatorContext strategyCalculatorContext) {
        StrategyCalResult strategyCalResult = new StrategyCalResult();
        List<SingleItemStrategyCalResult> apportionResultList = new ArrayList<>();
        List<ApportionItem> originalItemList = strategyCalculatorContext.getApportionItemList();

        ApportionContextInfo contextInfo = strategyCalculatorContext.getApportionEntityContextInfo();
        // 按金额排序
        SortUtils.sortByItemApportionContext(originalItemList, ApportionContextTypeEnum.MONEY, strategyCalculatorContext.getApportionItemPriorityStrategy());

        ApportionContextTypeEnum exciteContextType = strategyCalculatorContext.getApportionEntityContextInfo().getApportionContextType();
        // The base is the MONEY sum whatever the entity's context type is, so point values are
        // also split by item money.
        BigDecimal totalExciteValue =  PriceUtils.sumApportionValueByContextType(originalItemList, ApportionContextTypeEnum.MONEY);

        // 分摊值
        BigDecimal apportionValue = contextInfo.getApportionValue();
        // 取绝对值，退款时分摊值为负
        BigDecimal originalValue = apportionValue.abs();
        // 总金额为负时直接返回空结果
        if (totalExciteValue.longValue() < 0) {
            // As in the old calculator, only totals of -1 or less stop here, and they leave the
            // result list unset.
            return strategyCalResult;
        }

        // 退款且退的比总金额多时特殊处理
        if (apportionValue.compareTo(BigDecimal.ZERO) < 0 && originalValue.compareTo(totalExciteValue) > 0) {
            // A refund above the total, for example -1200 against 1000 of money, is apportioned as
            // 1200 by the old utility and then negated. The capped path below would hand out at
            // most 1000.
            apportionResultList = OldRatioStrategyUtils.apportion(originalItemList,
                    exciteContextType, originalValue, originalValue, totalExciteValue);
            this.adjustResult(apportionResultList, apportionValue.compareTo(BigDecimal.ZERO) < 0);
            // 直接走老的分摊流程
            strategyCalResult.setStrategyCalResults(apportionResultList);
            return strategyCalResult;
        }

        // 兜底，避免分出去的比总金额多
        BigDecimal leftValue = originalValue.compareTo(totalExciteValue) <= 0 ? originalValue : totalExciteValue;
        // leftValue starts at min(value, total), so a non-refund value of 1500 against 1000
        // distributes only 1000. The map holds each item's money under a type-plus-item key and
        // serves as its ceiling in the second pass. Items missing from the map never get extra
        // units.
        Map<String, BigDecimal> recordItemApportionValueMap = new HashMap<>();
        // 第一阶段先按照比例算
        for (ApportionItem item : originalItemList) {
            // An item with no MONEY info gets no result at all. An item whose MONEY value is null
            // gets a zero result instead.
            ApportionContextInfo itemExciteContextInfo = ApportionUtils.findContextInfoByType(item.getApportionItemContextInfoList(), ApportionContextTypeEnum.MONEY);
            // 如果没金额就算了
            if (itemExciteContextInfo == null) {
                continue;
            }

            BigDecimal itemExciteValue = itemExciteContextInfo.getApportionValue();
            SingleItemStrategyCalResult singleItemStrategyCalResult = ConverterUtils.initResultWithItem(
                    item,
                    BigDecimal.ZERO,
                    exciteContextType);

            // 金额为空或剩余值、总金额为0，分摊值按0处理
            if (itemExciteValue == null || leftValue.longValue() == 0 || totalExciteValue.longValue() == 0) {
                // Zero results here are never put in the map, so the second pass skips them.
                apportionResultList.add(singleItemStrategyCalResult);
                continue;
            }

            // 分摊值*商品金额 / 总金额 = 该分摊的钱
            BigDecimal itemApportionValue = originalValue.multiply(itemExciteValue)
                    .divide(totalExciteValue, 0, RoundingMode.DOWN);

            // 兜底，避免按比例算多了，超过商品金额
            itemApportionValue = itemExciteValue.compareTo(itemApportionValue) <= 0 ? itemExciteValue : itemApportionValue;
            // Rounding DOWN at scale 0 keeps shares whole and below the exact ratio. For example,
            // value 5 over money 3 and 4 (total 7) gives 15/7 → 2 and 20/7 → 2. That leaves 1 for
            // the second pass.
            singleItemStrategyCalResult.getApportionContextInfo().setApportionValue(itemApportionValue);
            apportionResultList.add(singleItemStrategyCalResult);

            // 该商品允许被加的值
            recordItemApportionValueMap.put(CommonUtils.generateUniqueNo(item.getItemType().getValue(), item.getItemNo()), itemExciteValue);
            leftValue = leftValue.subtract(itemApportionValue);
        }

        int round = 1;
        // 算完比例法之后还有剩余，逐个加1分摊剩余值
        if (leftValue.compareTo(BigDecimal.ZERO) != 0) {
            // Rounds are capped at the integer part of the leftover. This ends the loop once every
            // item has reached its ceiling, even if some value remains. Continuing the example,
            // round 1 adds 1 to the first item (3 ≤ 3), and leftValue reaches 0.
            int total = leftValue.intValue();
            // 轮数
            while (leftValue.compareTo(BigDecimal.ZERO) != 0 && round <= total) {
                for (SingleItemStrategyCalResult result : apportionResultList) {
                    // 只要剩余值为0，就全部结束
                    if (leftValue.longValue() == 0) {
                        break;
                    }
                    ApportionContextInfo itemApportionInfo = result.getApportionContextInfo();
                    BigDecimal currentValue = itemApportionInfo.getApportionValue();
                    // The candidate share is the current share plus one, and isAdjust checks it
                    // against the item's money.
                    BigDecimal roundAdjustValue = getAdjustValue(currentValue);
                    BigDecimal maxApportionValue = recordItemApportionValueMap.get(
                            CommonUtils.generateUniqueNo(result.getItemType().getValue(), result.getItemNo()));

                    // 如果该商品已经到达最大值，跳过
                    if (maxApportionValue == null || !isAdjust(maxApportionValue, roundAdjustValue, exciteContextType)) {
                        continue;
                    }

                    itemApportionInfo.setApportionValue(currentValue.add(BigDecimal.ONE));
                    leftValue = leftValue.subtract(BigDecimal.ONE);
                }
                ++round;
            }
        }

        // 退款时分摊值取反
        this.adjustResult(apportionResultList, apportionValue.compareTo(BigDecimal.ZERO) < 0);
        // Negation runs after both passes, so the ceilings were compared against positive shares.
        strategyCalResult.setStrategyCalResults(apportionResultList);

        return strategyCalResult;
    }

    /**
     * 是否允许加商品值
     * @param maxVal
     * @param adjustVal
     * @param exciteContextType
     * @return
     */
    private boolean isAdjust(BigDecimal maxVal, BigDecimal adjustVal, ApportionContextTypeEnum exciteContextType) {
        // For CRM_POINT, an item only needs positive money, so point shares may exceed the item's
        // money. For other types the candidate must not exceed the money: with money 3, a current
        // share of 2 may grow to 3, but a share of 3 may not grow to 4.
        if (exciteContextType == ApportionContextTypeEnum.CRM_POINT) {
            return maxVal.compareTo(BigDecimal.ZERO) > 0;
        }
        return maxVal.compareTo(adjustVal.abs()) >= 0;
    }

    private BigDecimal getAdjustValue(BigDecimal oldVal) {
        return oldVal.add(BigDecimal.ONE);
    }
}
