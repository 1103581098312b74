/*
 * Holds an int rule type and a long value, set through the nested Builder; build() returns a copy.
 */
package com.sankuai.ng.config.sdk.campaign;

public final class TierRuleConfig {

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

    public TierRuleConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public TierRuleConfig(TierRuleConfig config) {
        // Both fields are primitives, so the copy is fully independent of the source.
        this.ruleType = config.ruleType;
        this.value = config.value;
    }

    public static class Builder {
        private TierRuleConfig configObj;

        public Builder() {
            configObj = new TierRuleConfig();
        }

        public Builder setRuleType(int ruleType) {
            configObj.ruleType = ruleType;
            return this;
        }

        public Builder setValue(long value) {
            configObj.value = value;
            return this;
        }

        public TierRuleConfig build() {
            // Unset fields come out as 0, for example a rule built with only setValue(100) has
            // ruleType 0.
            return new TierRuleConfig(configObj);
        }
    }
}
