/*
 * Describes one rule condition: an integer rule id, a name, a business string and an OperatorType
 * comparison. The nested builder fills a draft, and build() copies its four fields into a new
 * instance, so later setter calls leave earlier results unchanged.
 */
package com.sankuai.ng.config.sdk.role;

import com.sankuai.ng.config.annotation.ConvertField;

public final class RuleCondition {
    int ruleId;
    String name;
    @ConvertField("business")
    String business;
    /**
     * The annotation key "bizOperator" differs from the field name operator, while the key on the
     * business field matches its own name.
     */
    @ConvertField("bizOperator")
    OperatorType operator;

    public RuleCondition() {
    }

    public RuleCondition(RuleCondition other) {
        this.ruleId = other.ruleId;
        this.name = other.name;
        this.business = other.business;
        this.operator = other.operator;
    }

    public int getRuleId() {
        return ruleId;
    }

    public String getName() {
        return name;
    }

    public String getBusiness() {
        return business;
    }

    public OperatorType getOperator() {
        return operator;
    }

    public static class RuleConditionBuilder{
        private RuleCondition ruleCondition;
        public RuleConditionBuilder(){
            this.ruleCondition = new RuleCondition();
        }

        public RuleConditionBuilder setRuleId(int ruleId) {
            ruleCondition.ruleId = ruleId;
            return this;
        }

        public RuleConditionBuilder setName(String name) {
            ruleCondition.name = name;
            return this;
        }

        public RuleConditionBuilder setBusiness(String business) {
            ruleCondition.business = business;
            return this;
        }

        public RuleConditionBuilder setOperator(OperatorType operator) {
            ruleCondition.operator = operator;
            return this;
        }

        /**
         * An operator that was never set stays null rather than becoming OperatorType.NONE, so
         * readers of getOperator() must handle both cases.
         */
        public RuleCondition build() {
            return new RuleCondition(ruleCondition);
        }
    }
}
