/*
 * Holds a campaign switch, a list of rules with levels and goods, included and excluded goods ids
 * and a status value. Values are set through the nested Builder, and build() returns a shallow
 * copy. The switch is a boxed Boolean, so it can be true, false or null.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public final class FlaggedRuleConfig {

    /**
     * 活动总开关
     */
    Boolean enabled;

    /**
     * 规则列表
     */
    List<LevelGoodsConfig> ruleList;

    /**
     * 商品id列表
     */
    List<Long> goodsIds;

    /**
     * 排除商品id列表
     */
    List<Long> excludedIds;

    /**
     * Like the fields above, this is package-private, so classes in this package can assign it
     * without the Builder; it is null until set.
     */
    CampaignPriorityRules statusType;

    /**
     * Returns null when setEnabled was never called or was given null; an if test or unboxing
     * assignment on that null throws NullPointerException.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public List<LevelGoodsConfig> getRuleList() {
        return ruleList;
    }

    public List<Long> getGoodsIds() {
        return goodsIds;
    }

    public List<Long> getExcludedIds() {
        return excludedIds;
    }

    public CampaignPriorityRules getStatusType() {
        return statusType;
    }

    public FlaggedRuleConfig() {
    }

    /**
     * 拷贝构造
     * @param config
     */
    public FlaggedRuleConfig(FlaggedRuleConfig config) {
        this.enabled = config.enabled;
        // All three lists are shared by reference, so changes made to the caller's lists after
        // building show through here.
        this.ruleList = config.ruleList;
        this.goodsIds = config.goodsIds;
        this.excludedIds = config.excludedIds;
        this.statusType = config.statusType;
    }

    public static class Builder {
        private FlaggedRuleConfig configObj;

        public Builder() {
            configObj = new FlaggedRuleConfig();
        }

        /**
         * Takes a Boolean rather than a boolean, so null can be stored on purpose.
         */
        public Builder setEnabled(Boolean enabled) {
            configObj.enabled = enabled;
            return this;
        }

        public Builder setRuleList(List<LevelGoodsConfig> ruleList) {
            configObj.ruleList = ruleList;
            return this;
        }

        public Builder setStatusType(CampaignPriorityRules statusType) {
            configObj.statusType = statusType;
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
        public FlaggedRuleConfig build() {
            // The copy fixes the switch and status value, while the lists inside stay shared.
            return new FlaggedRuleConfig(configObj);
        }
    }
}
