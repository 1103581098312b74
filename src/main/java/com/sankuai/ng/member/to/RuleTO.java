package com.sankuai.ng.member.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 会员卡规则: recharge rule and points rule; either may be null.
 */
@Keep
public class RuleTO implements Serializable {
    /**
     * 充值规则
     */
    public CompleteRechargeRuleTO rechargeRule;
    /**
     * 积分规则
     */
    public CompletePointRuleTO pointRule;
}
