/*
 * Holds a single merge rule enum value, settable either through the one-argument constructor or
 * through the nested builder, whose build() returns a copy of its scratch instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public class DishMergeRuleOption {
    /**
     * Null until a constructor argument or setMergeRule supplies a value; build() passes a null
     * straight through.
     */
    @Getter
    @ConvertField(value = "mergeRule")
    DishMergeRuleEnum mergeRule;

    public DishMergeRuleOption(DishMergeRuleEnum mergeRule) {
        this.mergeRule = mergeRule;
    }

    public DishMergeRuleOption() {
    }

    public DishMergeRuleOption(DishMergeRuleOption source) {
        this.mergeRule = source.mergeRule;
    }

    public static class DishMergeRuleOptionBuilder {
        private DishMergeRuleOption target;

        public DishMergeRuleOptionBuilder() {
            target = new DishMergeRuleOption();
        }

        public DishMergeRuleOptionBuilder setMergeRule(DishMergeRuleEnum mergeRule) {
            target.mergeRule = mergeRule;
            return this;
        }

        public DishMergeRuleOption build() {
            return new DishMergeRuleOption(target);
        }
    }
}
