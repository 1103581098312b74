/*
 * Pairs an int tier level with a list of IdTripleConfig entries, read through Lombok getters and
 * built by a nested builder that returns a copy of its scratch instance.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

import java.util.List;

/**
 * 阶梯规则结构定义
 */
@Getter
public final class CampaignTierRule {

    /**
     * Primitive, so it defaults to 0 when setTierLevel is not called.
     */
    int tierLevel;

    List<IdTripleConfig> tierEntries;

    public CampaignTierRule() {
    }

    /**
     * 复制构造函数
     */
    public CampaignTierRule(CampaignTierRule other) {
        this.tierLevel = other.tierLevel;
        this.tierEntries = other.tierEntries;
    }

    /**
     * Builder模式
     */
    public static class CampaignTierRuleBuilder {
        private CampaignTierRule target;

        public CampaignTierRuleBuilder() {
            this.target = new CampaignTierRule();
        }

        public CampaignTierRuleBuilder setTierLevel(int tierLevel) {
            target.tierLevel = tierLevel;
            return this;
        }

        public CampaignTierRuleBuilder setTierEntries(List<IdTripleConfig> tierEntries) {
            target.tierEntries = tierEntries;
            return this;
        }

        public CampaignTierRule build() {
            return new CampaignTierRule(this.target);
        }
    }
}
