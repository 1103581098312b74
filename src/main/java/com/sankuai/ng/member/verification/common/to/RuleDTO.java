/*
 * Bundles a point rule and a recharge rule into one object, with accessors generated by Lombok.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;
import lombok.ToString;

@Keep
@Data
@ToString
public class RuleDTO {

    /**
     * 积分规则透传
     */
    private CompletePointRuleDTO pointRule;

    /**
     * 储值规则
     */
    private CompleteRechargeRuleDTO rechargeRule;
}
