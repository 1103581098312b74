/*
 * Distribute condition that sums the actual count of goods whose exported Long value is among the
 * target values and compares the total with a threshold. It does not narrow the goods: both
 * success and failure return the context's available goods list, and a failure also carries a
 * THRESHOLD_NOT_SUITABLE reason. equals and hashCode extend the parent's with the threshold,
 * following the Lombok canEqual pattern.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.DistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 校验目标商品的实际总数量是否达到阈值
 */
@Data
public class GoodsTotalQuantityCheckLongDistributeCondition extends DistributeCondition<Long> {

    /**
     * Minimum total actual count; match compares with compareTo, so scale is ignored there, while
     * equals uses BigDecimal.equals, where 2 and 2.0 differ.
     */
    private BigDecimal threshold;

    public GoodsTotalQuantityCheckLongDistributeCondition(Property<Long> property, int matchType,
            List<Long> targetValues, BigDecimal threshold) {
        super(property, matchType, targetValues, "GoodsTotalQuantityCheckLongDistributeCondition");
        this.threshold = threshold;
    }

    /**
     * Lets a subclass refuse equality with this class; equals asks the other object, which keeps
     * the relation symmetric.
     */
    protected boolean canEqual(Object o) {
        return o instanceof GoodsTotalQuantityCheckLongDistributeCondition;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GoodsTotalQuantityCheckLongDistributeCondition)) {
            return false;
        }
        GoodsTotalQuantityCheckLongDistributeCondition other = (GoodsTotalQuantityCheckLongDistributeCondition) o;
        // Checked on the other object so a subclass instance and this class do not compare equal
        // in one direction only.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BigDecimal thisThreshold = this.getThreshold();
        BigDecimal otherThreshold = other.getThreshold();
        return thisThreshold == null ? otherThreshold == null : thisThreshold.equals(otherThreshold);
    }

    @Override
    public int hashCode() {
        // Example: a parent hash of 10 and a null threshold give (10 + 59) * 59 = 4071.
        int result = super.hashCode() + 59;
        BigDecimal thisThreshold = this.getThreshold();
        return result * 59 + (thisThreshold == null ? 0 : thisThreshold.hashCode());
    }

    /**
     * 目标商品的实际数量合计低于阈值时返回不可用原因
     *
     * @param context 上下文
     * @return 匹配结果，商品为上下文中的可用商品
     */
    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        if (context == null) {
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR), new ArrayList<>());
        }
        // An empty filtered list succeeds at once with an empty list, so the threshold is never
        // compared.
        if (CollectionUtils.isEmpty(context.getFilteredGoodsList())) {
            return new ConditionMatchResult(ConditionMatchResult.success(), Lists.newArrayList());
        }
        BigDecimal actualTotalCount = BigDecimal.ZERO;
        for (GoodsInfo goods : context.getFilteredGoodsList()) {
            Long targetValue = this.getProperty().exportValue(goods);
            // Goods with no value add nothing to the total.
            if (targetValue == null) {
                continue;
            }
            if (getTargetValues().contains(targetValue)) {
                // Actual counts are summed rather than one per goods; e.g. target values {1} and
                // two goods valued 1 with counts 2 and 3 give a total of 5.
                actualTotalCount = actualTotalCount.add(goods.getActualCount());
            }
        }
        // A total equal to the threshold passes; with threshold 6 the total of 5 above fails.
        if (actualTotalCount.compareTo(this.threshold) < 0) {
            UnusableReason unusableReason = UnusableReason.builder().code(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE.getCode())
                    .msg(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE.getMessage()).build();
            // The reason is both the status and the single entry in unusableReasonList, and the
            // goods returned are the available list, not the filtered one.
            return ConditionMatchResult.builder()
                    .status(ConditionMatchResult.failure(unusableReason.getCode(), unusableReason.getMsg()))
                    .filteredGoods(context.getAvailableGoodsList())
                    .unusableReasonList(Lists.newArrayList(unusableReason)).build();
        }
        // Success likewise returns the available goods list, not only the goods that were summed.
        return new ConditionMatchResult(ConditionMatchResult.success(), context.getAvailableGoodsList());
    }

    @Override
    public Matcher<Long> getMatcher() {
        // Returns null; match never calls a matcher and tests membership in the target values
        // directly.
        return null;
    }

}
