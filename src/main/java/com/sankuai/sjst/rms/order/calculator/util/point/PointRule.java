/*
 * Holds one point redemption rule: pointNum points are worth asAmount cents, and
 * pointLimitRuleType picks which cap applies, maxPointLimit in cents or pointLimitPercentage.
 */
package com.sankuai.sjst.rms.order.calculator.util.point;

import lombok.Data;

@Data
public class PointRule implements Cloneable {
    /**
     * 用多少积分抵扣
     */
    private int pointNum;

    /**
     * 抵扣多少金额 单位分
     */
    private long asAmount;

    /**
     * 积分使用上限方式
     */
    private int pointLimitRuleType;

    /**
     * 最大抵扣金额数量(单位分，pointLimitRuleType=UsePointLimitRuleType.MAX_AMOUNT时取此字段）
     */
    private int maxPointLimit;

    /**
     * 最大抵扣百分比（pointLimitRuleType=UsePointLimitRuleType.PERCENTAGE时取此字段）
     */
    private int pointLimitPercentage;

    @Override
    public PointRule clone() throws CloneNotSupportedException {
        // Every field is a primitive, so this shallow copy shares no state with the original, and
        // implementing Cloneable keeps Object.clone from throwing.
        return (PointRule) super.clone();
    }

}
