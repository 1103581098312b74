package com.sankuai.ng.member.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 积分抵现规则: pointsAmount points are worth asMoney cents.
 */
@Keep
public class PointsPayRuleTO implements Serializable {
    /**
     * 积分数
     */
    public long pointsAmount;
    /**
     * 抵现金额（分）
     */
    public long asMoney;
}
