/*
 * Lombok data holder for a point rule that bundles its scope flag with the points-payment settings
 * and the rules that award points for spending.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

import lombok.Data;

@Keep
@Data
public class CompletePointRuleDTO {
    /**
     * 规则ID
     */
    private long id;

    /**
     * 1-全店，0-部分
     */
    private int rewardsScope;

    /**
     * 积分支付
     */
    private PointsPayRule pointsPayRule;

    /**
     * 消费计算积分
     */
    private List<ConsumeGiftPointsRule> consumeGiftPointsRulesRules;


}
