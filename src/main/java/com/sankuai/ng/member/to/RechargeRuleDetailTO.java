package com.sankuai.ng.member.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 充值规则明细: amounts in cents.
 */
@Keep
public class RechargeRuleDetailTO implements Serializable {
    /**
     * 充值门槛（分）
     */
    public long lowValue;
    /**
     * 赠送金额（分）
     */
    public long giftValue;
    /**
     * 赠送积分
     */
    public long giftPoints;
}
