/*
 * Combines a boxed group id, a boxed group type and a list of CampaignRule objects, exposed
 * through Lombok getters and assembled through the nested builder, whose build returns a copy of
 * its scratch instance.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

import java.util.List;

/**
 * 规则分组结构定义
 */
@Getter
public class CampaignRuleGroup {

    /**
     * Boxed, as groupType is, so an unset id or type reads back as null.
     */
    Integer groupId;

    Integer groupType;

    List<CampaignRule> rules;

    public CampaignRuleGroup() {
    }

    /**
     * 复制构造函数
     */
    public CampaignRuleGroup(CampaignRuleGroup other) {
        this.groupId = other.groupId;
        this.groupType = other.groupType;
        this.rules = other.rules;
    }

    /**
     * Builder模式
     */
    public static class CampaignRuleGroupBuilder {
        private CampaignRuleGroup target;

        public CampaignRuleGroupBuilder() {
            this.target = new CampaignRuleGroup();
        }

        public CampaignRuleGroupBuilder setGroupId(Integer groupId) {
            target.groupId = groupId;
            return this;
        }

        public CampaignRuleGroupBuilder setGroupType(Integer groupType) {
            target.groupType = groupType;
            return this;
        }

        public CampaignRuleGroupBuilder setRules(List<CampaignRule> rules) {
            target.rules = rules;
            return this;
        }

        public CampaignRuleGroup build() {
            return new CampaignRuleGroup(this.target);
        }
    }
}
