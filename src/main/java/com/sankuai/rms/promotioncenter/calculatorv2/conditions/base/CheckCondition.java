/*
 * Wraps a list of conditions and turns their combined match, done by ConditionUtils, into an
 * all-or-nothing answer. If the match succeeds and leaves some goods, the result holds a copy of
 * every available goods item in the context, not just the filtered ones. In every other case it
 * fails with the threshold-not-suitable reason, and that one reason is also placed in the reason
 * list.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.conditions.base;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConditionUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

/**
 * 验证条件 满足时返回全部可用商品
 */
@Getter
@Setter
@NoArgsConstructor
public class CheckCondition implements ICondition {

    /**
     * Set by the field initializer, so this default holds whichever constructor is used, until a
     * setter changes it.
     */
    private String serializeName = "CheckCondition";

    /**
     * 具体的条件列表
     */
    private List<ICondition> conditionList;

    public CheckCondition(List<ICondition> conditionList) {
        this.conditionList = conditionList;
    }

    /**
     * 条件列表匹配成功且有过滤后的商品时 返回全部可用商品
     *
     * @param context the context
     * @return
     */
    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        ConditionMatchResult conditionMatchResult = ConditionUtils.match(conditionList, context);
        // Both checks are needed: a successful match that leaves an empty filtered list still
        // falls through to the failure.
        if (conditionMatchResult.isMatchSuccess() && !CollectionUtils.isEmpty(conditionMatchResult.getFilteredGoods())) {
            return new ConditionMatchResult(ConditionMatchResult.success(), Lists.newArrayList(context.getAvailableGoodsList()));
        }
        UnusableReason unusableReason =
                UnusableReason.builder().code(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE.getCode())
                              .msg(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE.getMessage()).build();
        // On failure, filteredGoods is given the context's available goods list as returned,
        // without the Lists.newArrayList wrapper used on success.
        return ConditionMatchResult.builder()
                                   .status(ConditionMatchResult.failure(unusableReason.getCode(),
                                                                        unusableReason.getMsg()))
                                   .filteredGoods(context.getAvailableGoodsList())
                                   .unusableReasonList(Lists.newArrayList(unusableReason)).build();
    }

    @Override
    public Property getProperty() {
        // This condition only groups other conditions, so it exposes no property.
        return null;
    }
}
