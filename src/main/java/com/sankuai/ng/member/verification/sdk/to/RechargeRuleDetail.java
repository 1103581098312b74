/*
 * Describes one recharge tier: a threshold range from lowValue to highValue, the gift money and
 * gift points granted, the condition type that governs the gift, and whether the tier is a
 * first-recharge incentive. All fields are primitives with plain getters and setters that store
 * values unchanged, so an unset instance reads zero and false.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 充值规则详情
 */
@Keep
public class RechargeRuleDetail implements Serializable {
    private long id;
    /**
     * 门槛金额-下限
     */
    private int lowValue;
    /**
     * 门槛金额-上限
     */
    private int highValue;
    /**
     * 赠送金额
     */
    private int giftValue;
    /**
     * 赠送条件类型
     */
    private int conditionType;
    /**
     * 赠送积分
     */
    private int giftPoints;
    /**
     * 是否为首次充值激励
     */
    private boolean isFirstChargeIncentive;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getLowValue() {
        return lowValue;
    }

    public void setLowValue(int lowValue) {
        this.lowValue = lowValue;
    }

    public int getHighValue() {
        return highValue;
    }

    public void setHighValue(int highValue) {
        this.highValue = highValue;
    }

    public int getGiftValue() {
        return giftValue;
    }

    public void setGiftValue(int giftValue) {
        this.giftValue = giftValue;
    }

    public int getConditionType() {
        return conditionType;
    }

    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public int getGiftPoints() {
        return giftPoints;
    }

    public void setGiftPoints(int giftPoints) {
        this.giftPoints = giftPoints;
    }

    /**
     * The boolean follows the JavaBean is/set pattern, so this accessor pair exposes the property
     * as firstChargeIncentive rather than isFirstChargeIncentive.
     */
    public boolean isFirstChargeIncentive() {
        return isFirstChargeIncentive;
    }

    public void setFirstChargeIncentive(boolean firstChargeIncentive) {
        isFirstChargeIncentive = firstChargeIncentive;
    }
}
