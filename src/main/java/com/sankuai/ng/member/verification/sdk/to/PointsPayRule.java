/*
 * Holds a points-for-money deduction rule: pointsAmount points convert to asMoney money, plus a
 * per-order cap whose kind pointLimitRuleType selects. pointUseLimit applies to the point-count
 * cap and pointUseRateLimit to the original-price percentage cap. Callers fill fields through
 * setters or the two-argument constructor, then call isLegal before using the ratio.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 积分抵扣规则
 */
@Keep
public class PointsPayRule implements Serializable {

    /**
     * Values for pointLimitRuleType: 0 no cap, 1 cap by point count, 2 cap by percentage of
     * original price.
     */
    public static final int TYPE_NO_LIMIT = 0;
    public static final int TYPE_MAX_POINT_LIMIT = 1;
    public static final int TYPE_MAX_RATE_LIMIT = 2;


    private long id;
    /**
     * 会员点单时积分抵现抵扣上限 类型 0:无限额  1:按积分数 2:原价比例
     */
    private int pointLimitRuleType;
    /**
     * 最大可消耗多少积分/笔
     */
    private int pointUseLimit;
    /**
     * 最大可抵扣原支付的百分比
     */
    private int pointUseRateLimit;

    /**
     * 转化规则中积分数量
     */
    private int pointsAmount;

    /**
     * 转化规则中抵扣金额
     */
    private int asMoney;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPointLimitRuleType() {
        return pointLimitRuleType;
    }

    public void setPointLimitRuleType(int pointLimitRuleType) {
        this.pointLimitRuleType = pointLimitRuleType;
    }

    public int getPointUseLimit() {
        return pointUseLimit;
    }

    public void setPointUseLimit(int pointUseLimit) {
        this.pointUseLimit = pointUseLimit;
    }

    public int getPointUseRateLimit() {
        return pointUseRateLimit;
    }

    public void setPointUseRateLimit(int pointUseRateLimit) {
        this.pointUseRateLimit = pointUseRateLimit;
    }

    public int getPointsAmount() {
        return pointsAmount;
    }

    public void setPointsAmount(int pointsAmount) {
        this.pointsAmount = pointsAmount;
    }

    public int getAsMoney() {
        return asMoney;
    }

    public void setAsMoney(int asMoney) {
        this.asMoney = asMoney;
    }

    public PointsPayRule() {
    }

    public PointsPayRule(int pointsAmount, int asMoney) {
        this.pointsAmount = pointsAmount;
        this.asMoney = asMoney;
    }

    /**
     * Checks only the conversion ratio and ignores the cap fields; for example (100, 1) passes,
     * while (0, 5) or a no-argument instance fails.
     */
    public boolean isLegal() {
        if (pointsAmount <= 0 || asMoney <= 0) {
            return false;
        }
        return true;
    }
}
