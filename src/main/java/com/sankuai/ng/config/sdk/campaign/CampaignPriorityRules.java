/*
 * Couples an int priority with a list of GoodsTypeConfig entries exposed through Lombok getters;
 * the nested builder fills a scratch instance and build returns a copy of it.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

import java.util.List;

/**
 * @description: 活动优先级规则
 */
@Getter
public final class CampaignPriorityRules {

    List<GoodsTypeConfig> rules;

    /**
     * Primitive, so it stays 0 unless priority(...) is called.
     */
    int priority;

    public CampaignPriorityRules() {
    }

    /**
     * 复制构造函数
     */
    public CampaignPriorityRules(CampaignPriorityRules other) {
        this.priority = other.priority;
        this.rules = other.rules;
    }

    public static class CampaignPriorityRulesBuilder {
        private CampaignPriorityRules target = new CampaignPriorityRules();

        public CampaignPriorityRulesBuilder priority(int priority) {
            target.priority = priority;
            return this;
        }

        public CampaignPriorityRulesBuilder rules(List<GoodsTypeConfig> rules) {
            target.rules = rules;
            return this;
        }

        public CampaignPriorityRules build() {
            return new CampaignPriorityRules(target);
        }
    }

}
