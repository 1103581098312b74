/*
 * Abstract range condition that filters goods by one property. match reads each goods value
 * through the property, asks the subclass's matcher whether that value lies in this condition's
 * interval, and keeps the hits. Subclasses choose only the matcher, while the property, match type
 * and interval live in the parent range condition. An empty result becomes a failure carrying the
 * property's own fail reason.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.RangeCondition;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public abstract class GoodsCharacterRangeCondition<T extends Comparable<? super T>> extends RangeCondition<T> {

    public GoodsCharacterRangeCondition() {
    }

    public GoodsCharacterRangeCondition(Property<T> property, int matchType, PeriodInterval<T> periodInterval,
            String serializeName) {
        super(property, matchType, periodInterval, serializeName);
    }

    /**
     * 保留属性值落在区间内的商品；一个都没有时按属性的失败原因返回
     *
     * @param context 上下文
     * @return 匹配到的商品集合
     */
    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        // A null context fails with CONTEXT_ERROR and an empty goods list instead of throwing.
        if (context == null) {
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR), new ArrayList<>());
        }
        List<GoodsInfo> filteredGoods = new ArrayList<>();
        // There is no separate empty-list check, so an empty filtered list falls straight through
        // to the property-reason failure below.
        for (GoodsInfo goods : context.getFilteredGoodsList()) {
            T value = this.getProperty().exportValue(goods);
            // The matcher receives the condition itself so it can read the interval and match
            // type; a null value is passed on as it is.
            if (this.getMatcher().test(this, value)) {
                filteredGoods.add(goods);
            }
        }
        if (CollectionUtils.isEmpty(filteredGoods)) {
            // getMatchFailReason is called with null, so the reason comes from the property alone
            // and not from any single goods.
            UnusableReason matchFailReason = this.getProperty()
                    .getMatchFailReason(null);
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(matchFailReason.getCode(), matchFailReason.getMsg()),
                    Lists.newArrayList());
        }
        // Success returns only the matched goods, in the same order as the context list.
        return new ConditionMatchResult(ConditionMatchResult.success(), filteredGoods);
    }

}
