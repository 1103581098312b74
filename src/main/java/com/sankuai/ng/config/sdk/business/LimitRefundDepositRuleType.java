/*
 * Maps the deposit refund restriction rule code to constants: 1 blocks refunds after closing, 2
 * after a number of days.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 限制退订金规则
 */
public enum LimitRefundDepositRuleType implements TypeCode {
    /**
     * 关账后禁止退订金
     */
    DISABLE_REFUND_DEPOSIT_AFTER_CLOSE(1),
    /**
     * 一定天数后禁止退订金
     */
    DISABLE_REFUND_DEPOSIT_AFTER_SOME_DAY(2);

    private int type;

    LimitRefundDepositRuleType(int type) {
        this.type = type;
    }

    /**
     * 获取限制退订金规则类型
     *
     * @param type 方式
     * @return 类型
     */
    public static LimitRefundDepositRuleType getType(int type) {
        // Only 2 selects the day-based rule. Every other value, including 1, 0 and negatives,
        // gives DISABLE_REFUND_DEPOSIT_AFTER_CLOSE.
        if (type == DISABLE_REFUND_DEPOSIT_AFTER_SOME_DAY.type) {
            return DISABLE_REFUND_DEPOSIT_AFTER_SOME_DAY;
        } else {
            return DISABLE_REFUND_DEPOSIT_AFTER_CLOSE;
        }

    }

    @Override
    public int getType() {
        return type;
    }
}
