/*
 * Checks a minimum threshold against goods that earlier conditions have already filtered. It adds
 * up the per-item value read through the coupon-total threshold property, counting only positive
 * values. The sum is tested against a range whose lower bound is the given threshold and whose
 * upper bound is open. A pass returns the filtered goods as the matched set; any failure returns
 * an empty list with the unusable reason THRESHOLD_NOT_SUITABLE.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.RangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.matchers.RangeMatcher;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsCouponTotalThresholdProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;

/**
 * 过滤后商品的正向属性值之和需不低于阈值
 */
public class OrderGoodsApprotionCouponThresholdCondition extends RangeCondition<BigDecimal>{

    /**
     * The upper bound is null, so the interval is open above; with the GTE operator only the lower
     * bound limits the total.
     */
    public OrderGoodsApprotionCouponThresholdCondition(BigDecimal lower) {
        super(GoodsCouponTotalThresholdProperty.INSTANCE,
                ConditionOperationTypeEnum.GTE.getCode(),
                new BigDecimalPeriodInterval(lower,null),
                "OrderGoodsApprotionCouponThresholdCondition");
    }

    public OrderGoodsApprotionCouponThresholdCondition(){
        // Sets the same serialize name that the other constructor passes to the parent, so both
        // forms serialize identically.
        this.setSerializeName("OrderGoodsApprotionCouponThresholdCondition");
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        //前置校验
        if(context== null || CollectionUtils.isEmpty(context.getFilteredGoodsList())){
            // A null context and an empty goods list fail the same way as a total below the
            // threshold, so callers cannot tell these cases apart by the reason.
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE), Lists.newArrayList());
        }

        // The sum uses BigDecimal, so no precision is lost while adding item amounts.
        BigDecimal total = BigDecimal.ZERO;
        for(GoodsInfo goods :context.getFilteredGoodsList()){
            BigDecimal merchantCouponAmount = getProperty().exportValue(goods);
            // Null, zero and negative item values are skipped rather than added; for example,
            // items worth 5, null, -2 and 3 sum to 8.
            if (merchantCouponAmount != null && BigDecimal.ZERO.compareTo(merchantCouponAmount) < 0){
                total = total.add(merchantCouponAmount);
            }
        }

        // Passes this condition to the matcher along with the total, so the matcher reads the
        // interval and operator from it.
        if(getMatcher().test(this,total)){
            // On success the same filtered list from the context is returned, not a copy.
            return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
        }

        return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE),Lists.newArrayList());
    }

    @Override
    public Matcher<BigDecimal> getMatcher() {
        return RangeMatcher.BIG_DECIMAL_RANGE_MATCHER;
    }
}
