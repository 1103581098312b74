package com.sankuai.ng.member.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 积分规则
 */
@Keep
public class CompletePointRuleTO implements Serializable {
    /**
     * 消费送积分规则，按等级
     */
    public List<ConsumeGiftPointsRuleTO> consumeGiftPointsRulesRules;
    /**
     * 积分抵现规则
     */
    public PointsPayRuleTO pointsPayRule;
}
