/*
 * Maps integer must-order dish rule codes 0, 1 and 2 to constants and answers rule-type checks on
 * raw codes. getByType falls back to NONE, and isFix and isMulti return false for null.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import java.util.Objects;

/**
 * 必点菜规则枚举
 *
 */
public enum  MandatoryDishRuleTypeEnum {

    NONE(0, "无"),
    FIX_SKU(1, "固定菜"),
    ONE_OF_MULTIPLE(2, "多选一"),
    ;

    Integer type;
    String desc;

    public Integer getType() {
        return type;
    }

    public String getDescribe() {
        return desc;
    }

    MandatoryDishRuleTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * 必点菜规则枚举
     *
     * @param type
     * @return
     */
    public static MandatoryDishRuleTypeEnum getByType(Integer type) {
        // The scan covers all three constants. A null or unknown code matches none of them,
        // because Integer.equals is false for null or a different value, so getByType(7) returns
        // NONE rather than null.
        for (MandatoryDishRuleTypeEnum mdrte : MandatoryDishRuleTypeEnum.values()) {
            if (mdrte.getType().equals(type)) {
                return mdrte;
            }
        }
        return MandatoryDishRuleTypeEnum.NONE;
    }

    /**
     * 判断规则类型是否是固定菜
     *
     * @param ruleType 规则类型
     * @return true-是 false-否
     */
    public static boolean isFix(Integer ruleType) {
        // Only code 1 yields true; codes 0 and 2 and null yield false.
        if (ruleType == null) {
            return false;
        }
        return Objects.equals(MandatoryDishRuleTypeEnum.FIX_SKU.getType(), ruleType);
    }

    /**
     * 判断规则类型是否是多选一
     *
     * @param ruleType 规则类型
     * @return true-是 false-否
     */
    public static boolean isMulti(Integer ruleType) {
        if (ruleType == null) {
            return false;
        }
        return Objects.equals(MandatoryDishRuleTypeEnum.ONE_OF_MULTIPLE.getType(), ruleType);
    }

}
