/*
 * Decides whether the filtered goods in a match context reach a total quantity threshold. match
 * adds up each item's positive quantity, read through the quantity property, and tests the sum
 * with the shared big-decimal range matcher against an interval built from the threshold. On
 * success it returns the filtered goods and the number of whole multiples of the threshold that
 * the sum covers. On failure it returns THRESHOLD_NOT_SUITABLE with an empty goods list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.RangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.matchers.RangeMatcher;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 订单群属总件数阈值
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsTotalQuantityThresholdCondition extends RangeCondition<BigDecimal> {
    /**
     * 阈值
     */
    private BigDecimal threshold;

    public GoodsTotalQuantityThresholdCondition(BigDecimal threshold) {
        // The interval has the threshold as its lower end and null as its upper end, paired with
        // GTE. The threshold is also kept in its own field because match divides by it.
        super(GoodsQuantityProperty.INSTANCE, ConditionOperationTypeEnum.GTE.getCode(),
                new BigDecimalPeriodInterval(threshold, null), "GoodsTotalQuantityThresholdCondition");
        this.threshold = threshold;
    }

    public GoodsTotalQuantityThresholdCondition(BigDecimal threshold, String serializeName) {
        super(GoodsQuantityProperty.INSTANCE, ConditionOperationTypeEnum.GTE.getCode(),
                new BigDecimalPeriodInterval(threshold, null), serializeName);
        this.threshold = threshold;
    }

    /**
     * Only the serialize name is set here, so threshold stays null until it is assigned, for
     * example through the Lombok setter.
     */
    public GoodsTotalQuantityThresholdCondition() {
        setSerializeName("GoodsTotalQuantityThresholdCondition");
    }

    @Override
    public Matcher<BigDecimal> getMatcher() {
        return RangeMatcher.BIG_DECIMAL_RANGE_MATCHER;
    }

    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        // A null context or an empty filtered list fails at once, before any summing.
        if (Objects.isNull(context)
                || CollectionUtils.isEmpty(((ConditionMatchContext) context).getFilteredGoodsList())) {
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE),
                    Lists.newArrayList());
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (GoodsInfo goodsInfo : context.getFilteredGoodsList()) {
            BigDecimal goodsQuantity = this.getProperty().exportValue(goodsInfo);
            // Null, zero and negative quantities are skipped, so they can never lower the sum.
            if (Objects.nonNull(goodsQuantity) && BigDecimal.ZERO.compareTo(goodsQuantity) < 0) {
                sum = sum.add(goodsQuantity);
            }
        }
        if (this.getMatcher().test(this, sum)) {
            // The third argument is the number of whole multiples. For example, a threshold of 3
            // with quantities 2, 5 and -1 gives a sum of 7, and 7 divided to an integral value by
            // 3 is 2. A zero threshold would make divideToIntegralValue throw ArithmeticException.
            return new ConditionMatchResult(ConditionMatchResult.success(),
                    ((ConditionMatchContext) context).getFilteredGoodsList(),
                    sum.divideToIntegralValue(this.threshold).intValue());
        }
        return new ConditionMatchResult(
                ConditionMatchResult.failure(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE),
                Lists.newArrayList());
    }
}
