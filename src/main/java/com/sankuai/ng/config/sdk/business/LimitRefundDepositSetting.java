/*
 * Describes a limit on refunding deposits as three values: an on/off switch, a rule type and an
 * int rule value. Builder2 sets each one on a single instance in any order, and build() copies all
 * three into a new object. Only the switch carries @ConvertField, with intTrue 1.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public final class LimitRefundDepositSetting {

    public static class Builder2 {
        private LimitRefundDepositSetting setting = new LimitRefundDepositSetting();

        public Builder2 limitRefundDepositSwitchOn(boolean limitRefundDepositSwitchOn) {
            setting.limitRefundDepositSwitchOn = limitRefundDepositSwitchOn;
            return this;
        }

        public Builder2 limitRefundDepositRuleType(LimitRefundDepositRuleType limitRefundDepositRuleType) {
            setting.limitRefundDepositRuleType = limitRefundDepositRuleType;
            return this;
        }

        /**
         * Stored without any check, so negative numbers pass through unchanged.
         */
        public Builder2 limitRefundDepositValue(int limitRefundDepositValue) {
            setting.limitRefundDepositValue = limitRefundDepositValue;
            return this;
        }

        public LimitRefundDepositSetting build() {
            return new LimitRefundDepositSetting(setting);
        }
    }

    public LimitRefundDepositSetting() {
    }

    /**
     * Copies the three fields; with nothing set on the builder, the result is false, null and 0.
     */
    public LimitRefundDepositSetting(LimitRefundDepositSetting other) {
        this.limitRefundDepositSwitchOn = other.limitRefundDepositSwitchOn;
        this.limitRefundDepositRuleType = other.limitRefundDepositRuleType;
        this.limitRefundDepositValue = other.limitRefundDepositValue;
    }

    /**
     * 是否开启限制
     */
    @ConvertField(value = "limitRefundDepositSwitchOn", intTrue = 1)
    boolean limitRefundDepositSwitchOn;
    /**
     * 规则类型
     */
    LimitRefundDepositRuleType limitRefundDepositRuleType;
    /**
     * 规则值
     */
    int limitRefundDepositValue;

    public boolean getLimitRefundDepositSwitchOn() {
        return limitRefundDepositSwitchOn;
    }

    /**
     * Null unless limitRefundDepositRuleType() was called, even when the switch is on.
     */
    public LimitRefundDepositRuleType getLimitRefundDepositRuleType() {
        return limitRefundDepositRuleType;
    }

    public int getLimitRefundDepositValue() {
        return limitRefundDepositValue;
    }
}
