/*
 * Groups an exclusive flag with lists of bounds, member ids and rule ids, assembled through
 * CampaignGroupBuilder. build() copies the builder's instance field by field, but the three lists
 * are copied as references. A list passed to a setter therefore stays shared with every group
 * built from it, and later changes to that list show through the getters.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public final class CampaignGroup {
    boolean exclusive;                // 是否排他
    List<CampaignBounds> bounds;      // 上下限区间
    List<Long> memberIds;             // 成员ID列表
    /**
     * Unlike the other fields, this one is private, so outside the class it can only be set
     * through the builder or copied by the copy constructor.
     */
    private List<Long> ruleIds;              // 规则ID列表

    public CampaignGroup() {
    }

    public CampaignGroup(CampaignGroup source) {
        this.exclusive = source.exclusive;
        this.bounds = source.bounds;
        this.memberIds = source.memberIds;
        this.ruleIds = source.ruleIds;
    }

    public boolean getExclusive() {
        return exclusive;
    }

    public List<CampaignBounds> getBounds() {
        return bounds;
    }

    public List<Long> getMemberIds() {
        return memberIds;
    }

    public List<Long> getRuleIds() {
        return ruleIds;
    }

    public static class CampaignGroupBuilder {
        private CampaignGroup campaignGroup = new CampaignGroup();

        public CampaignGroupBuilder() {
        }

        public CampaignGroupBuilder setExclusive(boolean exclusive) {
            campaignGroup.exclusive = exclusive;
            return this;
        }

        public CampaignGroupBuilder setBounds(List<CampaignBounds> bounds) {
            campaignGroup.bounds = bounds;
            return this;
        }

        public CampaignGroupBuilder setMemberIds(List<Long> memberIds) {
            campaignGroup.memberIds = memberIds;
            return this;
        }

        public CampaignGroupBuilder setRuleIds(List<Long> ruleIds) {
            campaignGroup.ruleIds = ruleIds;
            return this;
        }

        public CampaignGroup build() {
            return new CampaignGroup(campaignGroup);
        }
    }
}
