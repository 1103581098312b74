/*
 * Matches one limit activity's rules against an order and gathers the limit details they produce.
 * match first checks the context, then runs each rule in turn: the rule filters the order's goods,
 * and if filtering succeeds it builds a LimitInfo from the filtered goods, which is merged into
 * one result. The result is SUCCESS when at least one LimitInfo was gathered; otherwise it is an
 * empty list with NO_EXCEED_LIMIT.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.limit.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.LimitActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.LimitMatchFailReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.GenerateInfoContext;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.MatchLimitContext;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.result.LimitMatchResult;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：Limit - 对应一个限购活动，包含该活动以及该活动对应的限购规则
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Limit {

    private LimitActivity activity;

    private List<LimitRule> limitRuleList;

    /**
     * 匹配方法
     *
     * @param matchLimitContext 匹配上下文
     * @return 限购匹配结果
     */
    public LimitMatchResult match(MatchLimitContext matchLimitContext) {
        LimitMatchResult limitMatchResult = new LimitMatchResult();
        // A null or invalid context returns at once with only the MATCH_LIMIT_CONTEXT_INVALID
        // status set, and no rule runs.
        if (matchLimitContext == null || !matchLimitContext.isValid()) {
            limitMatchResult.setStatus(new Status(LimitMatchFailReason.MATCH_LIMIT_CONTEXT_INVALID.getCode(),
                    LimitMatchFailReason.MATCH_LIMIT_CONTEXT_INVALID.getMsg()));
            return limitMatchResult;
        }
        for (LimitRule limitRule : limitRuleList) {
            // A new context over the whole goods list of the order is built for each rule, so one
            // rule's filtering never narrows the goods another rule sees.
            ConditionMatchContext context = new ConditionMatchContext(matchLimitContext.getOrderInfo(),
                    matchLimitContext.getOrderInfo().getGoodsInfoList(),
                    matchLimitContext.getOrderInfo().getGoodsInfoList());
            ConditionMatchResult filterResult = limitRule.filterGoods(context);
            if (filterResult.isMatchSuccess()) {
                GenerateInfoContext generateInfoContext = new GenerateInfoContext();
                generateInfoContext.setOrderInfo(matchLimitContext.getOrderInfo());
                generateInfoContext.setAvailableGoodsList(filterResult.getFilteredGoods());
                LimitInfo limitInfo = limitRule.generateLimitInfo(generateInfoContext);
                // A rule whose filter passes but which yields null adds nothing to the result.
                if (limitInfo != null) {
                    LimitMatchResult matchResult = LimitMatchResult.builder()
                            .status(Status.SUCCESS)
                            .limitInfoList(Lists.newArrayList(limitInfo))
                            .build();
                    limitMatchResult.merge(matchResult);
                }
            }
        }
        // For example, two rules where only one yields a LimitInfo give SUCCESS with a one-element
        // list; if neither does, a fresh result is returned instead of the merged one.
        if (CollectionUtils.isEmpty(limitMatchResult.getLimitInfoList())) {
            return LimitMatchResult.builder()
                    .status(new Status(LimitMatchFailReason.NO_EXCEED_LIMIT.getCode(),
                            LimitMatchFailReason.NO_EXCEED_LIMIT.getMsg()))
                    .limitInfoList(new ArrayList<>())
                    .build();
        }
        limitMatchResult.setStatus(Status.SUCCESS);
        return limitMatchResult;
    }
}
