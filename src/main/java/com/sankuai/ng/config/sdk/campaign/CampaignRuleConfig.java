/*
 * Holds a switch, a list of level/id rules, included and excluded goods ids and a status value.
 * Values are set through the nested Builder, and build() returns a shallow copy. Lists are shared
 * with the caller, and only the boolean is copied by value.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public final class CampaignRuleConfig {

    /**
     * Package-private fields let code in this package bypass the Builder; enabled defaults to
     * false.
     */
    boolean enabled;

    List<LevelIdConfig> ruleList;

    List<Long> goodsIds;

    List<Long> excludedIds;

    CampaignPriorityRules statusType;

    public boolean getEnabled() {
        return enabled;
    }

    public List<LevelIdConfig> getRuleList() {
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

    public CampaignRuleConfig() {
    }

    /**
     * 拷贝构造
     * @param config
     */
    public CampaignRuleConfig(CampaignRuleConfig config) {
        this.enabled = config.enabled;
        // The rule list is shared, not copied; the LevelIdConfig entries inside it are the
        // caller's own objects.
        this.ruleList = config.ruleList;
        this.goodsIds = config.goodsIds;
        this.excludedIds = config.excludedIds;
        this.statusType = config.statusType;
    }

    public static class Builder {
        private CampaignRuleConfig configObj;

        public Builder() {
            configObj = new CampaignRuleConfig();
        }

        /**
         * Entries are stored in the caller's order; nothing here sorts them by level.
         */
        public Builder setRuleList(List<LevelIdConfig> ruleList) {
            configObj.ruleList = ruleList;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            configObj.enabled = enabled;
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

        public CampaignRuleConfig build(){
            // A new object each call, so later setEnabled calls on this builder do not reach
            // configs already built.
            return new CampaignRuleConfig(configObj);
        }
    }
}
