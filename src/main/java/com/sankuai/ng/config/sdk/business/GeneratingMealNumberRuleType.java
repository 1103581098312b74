/*
 * Maps the pickup number generation rule code to constants: 1 random, 2 unified ordering, 3 no
 * pickup number.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 生成取餐号规则类型
 */
public enum GeneratingMealNumberRuleType implements TypeCode {

    /**
     * 随机排序
     */
    SORT_RANDOM(1),

    /**
     * 统一排序
     */
    SORT_TOGETHER(2),

    /**
     * 不使用取餐号
     */
    NO_WAY(3);

    private int type;

    @Override
    public int getType() {
        return this.type;
    }

    GeneratingMealNumberRuleType(int type) {
        this.type = type;
    }

    public static GeneratingMealNumberRuleType getType(int type) {
        switch (type) {
            case 1:
                return SORT_RANDOM;
            case 2:
                return SORT_TOGETHER;
            // Case 3 falls through into default, so both 3 and any unknown code, e.g. 0, produce
            // NO_WAY.
            case 3:
            default:
                return NO_WAY;
        }
    }
}
