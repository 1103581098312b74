/*
 * Describes a points-deduction rule: a limit type with its cap values, plus a ratio of
 * pointsAmount points to asMoney money, with Lombok generating the accessors; isLegal checks that
 * the ratio is usable.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;
import lombok.ToString;

@Keep
@Data
@ToString
public class PointsPayRule {
    /**
     * id
     */
    private long id;

    /**
     * 无限制
     */
    public static final int TYPE_NO_LIMIT = 0;

    /**
     * 最大积分数限制
     */
    public static final int TYPE_MAX_POINT_LIMIT = 1;

    /**
     * 最大抵扣比例限制
     */
    public static final int TYPE_MAX_RATE_LIMIT = 2;

    /**
     * 可以使用积分   值为1  并且 (pointsAmount = 0 or asMoney = 0的时候)表示不限积分消费，否则限制积分消费
     */
    public static final int TYPE_ALLOW_POINT_PAY = 1;

    /**
     * 完全不可以使用积分抵扣
     */
    public static final int TYPE_DISALLOW_POINT_PAY = 2;

    /**
     * 积分消费限制类型，0-无限制，1-最大积分数限制，2-最大抵扣比例限制
     */
    private int pointLimitRuleType;

    /**
     * 最大积分数限制
     */
    private int pointUseLimit;

    /**
     * 最大抵扣比例限制，0-100，单位%
     */
    private int pointUseRateLimit;

    /**
     * 抵扣多少积分
     */
    private int pointsAmount;

    /**
     * 抵扣多少钱
     */
    private int asMoney;

    /**
     * 是否允许使用积分类型的储值支付
     */
    private int allowBanquetPointsPay;

    /**
     * Needed next to the two-argument constructor, so an instance can still be built with no
     * arguments.
     */
    public PointsPayRule() {
    }

    /**
     * Sets only the ratio, so pointLimitRuleType stays 0, which equals TYPE_NO_LIMIT.
     */
    public PointsPayRule(int pointsAmount, int asMoney) {
        this.pointsAmount = pointsAmount;
        this.asMoney = asMoney;
    }

    /**
     * 积分抵扣规则不为空
     */
    public boolean isLegal() {

        // Both sides of the ratio must be positive: 100 points for 0 money, or any negative value,
        // gives false.
        if (pointsAmount > 0 && asMoney > 0) {
            return true;
        }
        return false;
    }

}
