package com.sankuai.ng.member.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 充值规则
 */
@Keep
public class CompleteRechargeRuleTO implements Serializable {
    /**
     * 赠送方式：1-固定 2-比例
     */
    public int giftType;
    /**
     * 充值规则明细
     */
    public List<RechargeRuleDetailTO> rechargeRuleDetails;
}
