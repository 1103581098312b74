/*
 * Holds a switch, a list of tier rules and included and excluded goods ids, set through the nested
 * Builder. build() returns a shallow copy whose lists stay shared with the caller.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public final class TierRuleListConfig {

    boolean enabled;

    List<TierRuleConfig> ruleList;

    List<Long> goodsIds;

    /**
     * Unlike the package-private fields above, excludedIds is private, so it is set only through
     * the Builder or the copy constructor.
     */
    private List<Long> excludedIds;

    public boolean getEnabled() {
        return enabled;
    }

    public List<TierRuleConfig> getRuleList() {
        return ruleList;
    }

    public List<Long> getGoodsIds() {
        return goodsIds;
    }

    public List<Long> getExcludedIds() {
        return excludedIds;
    }

    public TierRuleListConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public TierRuleListConfig(TierRuleListConfig config) {
        this.enabled = config.enabled;
        // The list references are copied, not the lists, so the TierRuleConfig entries are the
        // caller's own objects.
        this.ruleList = config.ruleList;
        this.goodsIds = config.goodsIds;
        this.excludedIds = config.excludedIds;
    }

    public static class Builder {
        private TierRuleListConfig configObj;

        public Builder() {
            configObj = new TierRuleListConfig();
        }

        public Builder setEnabled(boolean enabled) {
            configObj.enabled = enabled;
            return this;
        }

        public Builder setRuleList(List<TierRuleConfig> ruleList) {
            configObj.ruleList = ruleList;
            return this;
        }

        public Builder setGoodsIds(List<Long> goodsIds) {
            configObj.goodsIds = goodsIds;
            return this;
        }

        public Builder setExcludedIds(List<Long> excludedIds) {
            configObj.excludedIds = excludedIds;
            return this;
        }

        public TierRuleListConfig build() {
            // A new object each call; nothing sorts or checks the tier rules before they are
            // stored.
            return new TierRuleListConfig(configObj);
        }
    }
}
