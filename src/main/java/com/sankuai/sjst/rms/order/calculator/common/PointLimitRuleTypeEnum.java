/*
 * Defines the point usage limit rules: no limit, a maximum number of deductible points, or a
 * percentage of the receivable amount.
 */
package com.sankuai.sjst.rms.order.calculator.common;

/**
 * 积分使用规则枚举
 *
 */
public enum PointLimitRuleTypeEnum {
    NO_RULE(0, "不限规则"),
    MAX_POINT(1, "最大抵扣积分限额"),
    RECEIVABLE_PERCENTAGE(2, "抵扣应收金额百分比")
    ;

    int code;
    String desc;

    PointLimitRuleTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Overloads the implicit valueOf(String); any code other than 1 or 2 returns NO_RULE, so an
     * unrecognized rule imposes no limit.
     */
    public static PointLimitRuleTypeEnum valueOf(int code) {
        switch (code) {
            case 1:
                return MAX_POINT;
            case 2:
                return RECEIVABLE_PERCENTAGE;
            default:
                return NO_RULE;
        }
    }
}
