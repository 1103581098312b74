/*
 * Groups the complete points rule and the complete recharge rule into one serializable object.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 规则
 */
@Keep
public class RuleDTO implements Serializable {

    /**
     * 积分规则
     */
    private CompletePointRuleDTO pointRule;
    /**
     * 充值规则
     */
    private CompleteRechargeRuleDTO rechargeRule;

    /**
     * Either rule stays null until its setter is called, so callers must null-check before reading
     * it.
     */
    public CompletePointRuleDTO getPointRule() {
        return pointRule;
    }

    public void setPointRule(CompletePointRuleDTO pointRule) {
        this.pointRule = pointRule;
    }

    public CompleteRechargeRuleDTO getRechargeRule() {
        return rechargeRule;
    }

    public void setRechargeRule(CompleteRechargeRuleDTO rechargeRule) {
        this.rechargeRule = rechargeRule;
    }
}
