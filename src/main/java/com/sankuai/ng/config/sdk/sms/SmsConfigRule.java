/*
 * Pairs an SMS rule type with its on/off state; Builder2 sets a private instance and build()
 * returns a copy.
 */
package com.sankuai.ng.config.sdk.sms;

import com.sankuai.ng.config.annotation.ConvertField;

public final class SmsConfigRule {
    /**
     * Fields are public as well as exposed through getters, so a built rule can still be changed
     * directly.
     */
    public SmsConfigRuleType type;
    /**
     * 规则开关
     */
    @ConvertField(intTrue = 1, value = "onOff")
    public boolean onOff;

    public SmsConfigRule() {}

    public SmsConfigRule(SmsConfigRule rule) {
        this.type = rule.type;
        this.onOff = rule.onOff;
    }

    public SmsConfigRuleType getType() {
        return type;
    }

    public boolean isOnOff() {
        return onOff;
    }

    public static class Builder2 {
        private SmsConfigRule rule = new SmsConfigRule();

        public Builder2 setType(SmsConfigRuleType type) {
            this.rule.type = type;
            return this;
        }

        public Builder2 setOnOff(boolean onOff) {
            this.rule.onOff = onOff;
            return this;
        }

        /**
         * onOff stays false unless setOnOff(true) was called.
         */
        public SmsConfigRule build() {
            return new SmsConfigRule(rule);
        }
    }
}
