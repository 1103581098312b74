/*
 * Holds a points rule: a long id, an integer rewards scope code, a points pay rule, and a list of
 * consume gift points rules. The primitive id and scope read 0 when unset, while the rule object
 * and the list stay null.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.member.verification.common.to.ConsumeGiftPointsRule;

import java.io.Serializable;
import java.util.List;

@Keep
public class CompletePointRuleDTO implements Serializable {
    private long id;

    private int rewardsScope;

    private PointsPayRule pointsPayRule;

    private List<ConsumeGiftPointsRule> consumeGiftPointsRulesRules;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRewardsScope() {
        return rewardsScope;
    }

    public void setRewardsScope(int rewardsScope) {
        this.rewardsScope = rewardsScope;
    }

    public PointsPayRule getPointsPayRule() {
        return pointsPayRule;
    }

    public void setPointsPayRule(PointsPayRule pointsPayRule) {
        this.pointsPayRule = pointsPayRule;
    }

    /**
     * Returns the list by reference, so changes made through it show up in this object; it is null
     * until set.
     */
    public List<ConsumeGiftPointsRule> getConsumeGiftPointsRulesRules() {
        return consumeGiftPointsRulesRules;
    }

    public void setConsumeGiftPointsRulesRules(List<ConsumeGiftPointsRule> consumeGiftPointsRulesRules) {
        this.consumeGiftPointsRulesRules = consumeGiftPointsRulesRules;
    }
}
