/*
 * Holds an int rule type and a long value, set through the nested Builder; build() returns a copy
 * that is fully independent.
 */
package com.sankuai.ng.config.sdk.campaign;

public final class ValueRuleConfig {

    /**
     * 条件类型
     */
    int ruleType;

    /**
     * 对应条件的值
     */
    long value;

    public int getRuleType() {
        return ruleType;
    }

    public long getValue() {
        return value;
    }

    public ValueRuleConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public ValueRuleConfig(ValueRuleConfig config) {
        // Both fields are primitives, so nothing is shared between the copy and its source.
        this.ruleType = config.ruleType;
        this.value = config.value;
    }

    public static class Builder {
        private ValueRuleConfig configObj;

        public Builder() {
            configObj = new ValueRuleConfig();
        }

        public Builder setRuleType(int ruleType) {
            configObj.ruleType = ruleType;
            return this;
        }

        public Builder setValue(long value) {
            configObj.value = value;
            return this;
        }

        public ValueRuleConfig build() {
            // Fields that were not set come out as 0, for example setRuleType(2) alone gives value
            // 0.
            return new ValueRuleConfig(configObj);
        }
    }
}
