package com.sankuai.ng.member.verification.common.to;

/**
 * 权益卡：权益规则
 */
public class BenefitRuleVO {

}
