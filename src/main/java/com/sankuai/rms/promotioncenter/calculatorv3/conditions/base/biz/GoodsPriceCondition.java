/*
 * Range condition that keeps goods whose price, read through the given property, lies in this
 * condition's interval, tested by the shared BigDecimal range matcher. It extends RangeCondition
 * directly and repeats the filtering loop of the goods range conditions, but builds its failure
 * result with the builder.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.RangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.matchers.RangeMatcher;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsPriceCondition extends RangeCondition<BigDecimal> {

    /**
     * Any BigDecimal property can be supplied, so which price is read depends on the caller.
     */
    public GoodsPriceCondition(Property<BigDecimal>
            property, int matchType, BigDecimalPeriodInterval  periodInterval) {
        super(property, matchType, periodInterval, "GoodsPriceCondition");
    }

    public GoodsPriceCondition() {
        this.setSerializeName("GoodsPriceCondition");
    }

    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        // A null context fails with CONTEXT_ERROR before the goods list is touched.
        if (context == null) {
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR), new ArrayList<>());
        }
        List<GoodsInfo> filteredGoods = new ArrayList<>();
        for (GoodsInfo goods : context.getFilteredGoodsList()) {
            BigDecimal price = this.getProperty().exportValue(goods);
            // The matcher gets the condition so it can read the interval and match type.
            if (this.getMatcher().test(this, price)) {
                filteredGoods.add(goods);
            }
        }
        if (CollectionUtils.isEmpty(filteredGoods)) {
            // The fail reason comes from the property, called with null rather than a particular
            // goods.
            UnusableReason unusableMessage = this.getProperty()
                    .getMatchFailReason(null);
            // The failure carries the property's code and message in a Status together with the
            // empty filtered list.
            ConditionMatchResult result = ConditionMatchResult.builder()
                    .status(Status.builder()
                            .code(unusableMessage.getCode()).msg(unusableMessage.getMsg())
                            .build())
                    .filteredGoods(filteredGoods)
                    .build();
            return result;
        }
        // Success returns only goods whose price matched.
        return new ConditionMatchResult(ConditionMatchResult.success(), filteredGoods);
    }


    /**
     * Same shared BigDecimal range matcher as the goods range conditions.
     */
    @Override
    public Matcher<BigDecimal> getMatcher() {
        return RangeMatcher.BIG_DECIMAL_RANGE_MATCHER;
    }

}
