/*
 * Holds a switch, a list of value rules and included and excluded goods ids, set through the
 * nested Builder. build() returns a shallow copy, and the lists stay shared with the caller.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public class RuleListConfig {

    boolean enabled;

    List<ValueRuleConfig> ruleList;

    List<Long> goodsIds;

    /**
     * Unlike the other fields, excludedIds is private, so only the Builder and the copy
     * constructor can set it.
     */
    private List<Long> excludedIds;

    public boolean getEnabled() {
        return enabled;
    }

    public List<ValueRuleConfig> getRuleList() {
        return ruleList;
    }

    public List<Long> getGoodsIds() {
        return goodsIds;
    }

    public List<Long> getExcludedIds() {
        return excludedIds;
    }

    public RuleListConfig() {
    }

    /**
     * 拷贝构造
     * @param config
     */
    public RuleListConfig(RuleListConfig config) {
        this.enabled = config.enabled;
        // The rule and goods lists are shared by reference, so later edits to the caller's lists
        // show through.
        this.ruleList = config.ruleList;
        this.goodsIds = config.goodsIds;
        this.excludedIds = config.excludedIds;
    }

    public static class Builder {
        private RuleListConfig configObj;

        public Builder(){
            configObj = new RuleListConfig();
        }
        public Builder setEnabled(boolean enabled){
            configObj.enabled = enabled;
            return this;
        }
        public Builder setRuleList(List<ValueRuleConfig> ruleList){
            configObj.ruleList = ruleList;
            return this;
        }
        public Builder setGoodsIds(List<Long> goodsIds){
            configObj.goodsIds = goodsIds;
            return this;
        }
        public Builder setExcludedIds(List<Long> excludedIds) {
            configObj.excludedIds = excludedIds;
            return this;
        }
        public RuleListConfig build(){
            // Returns a copy, so later setEnabled calls on this builder do not change configs
            // already built.
            return new RuleListConfig(configObj);
        }
    }
}
