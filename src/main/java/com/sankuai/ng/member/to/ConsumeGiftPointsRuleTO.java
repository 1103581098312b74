package com.sankuai.ng.member.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 消费送积分规则 of one grade.
 */
@Keep
public class ConsumeGiftPointsRuleTO implements Serializable {
    /**
     * 等级id
     */
    public long gradeId;
    /**
     * 每消费金额（分）
     */
    public long consumeMoney;
    /**
     * 赠送积分
     */
    public long giftPoints;
}
