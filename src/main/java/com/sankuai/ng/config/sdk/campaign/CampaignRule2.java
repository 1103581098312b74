/*
 * Holds an enabled flag, optional min and max counts, included and excluded id lists and an
 * optional priority. Every field is private, so values enter only through the nested
 * CampaignRuleBuilder. That builder keeps one working CampaignRule2 and build() returns a copy of
 * it, so several rules can come from one builder by changing a setter between build() calls. The
 * id lists are still shared by reference.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public final class CampaignRule2 {
    private boolean enabled;           // 是否开启
    /**
     * minCount, maxCount and priority are boxed and stay null unless set; no relation between
     * minCount and maxCount is checked here.
     */
    private Integer minCount;          // 最小数量
    private Integer maxCount;          // 最大数量
    private List<Long> includedIds;    // 包含的ID列表
    private List<Long> excludedIds;    // 排除的ID列表
    private Integer priority;          // 优先级

    public CampaignRule2() {
    }

    public CampaignRule2(CampaignRule2 source) {
        this.enabled = source.enabled;
        this.minCount = source.minCount;
        this.maxCount = source.maxCount;
        this.includedIds = source.includedIds;
        this.excludedIds = source.excludedIds;
        this.priority = source.priority;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public Integer getMinCount() {
        return minCount;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public List<Long> getIncludedIds() {
        return includedIds;
    }

    public List<Long> getExcludedIds() {
        return excludedIds;
    }

    public Integer getPriority() {
        return priority;
    }

    /**
     * Produces CampaignRule2 instances even though its own name is CampaignRuleBuilder; calling
     * build() twice without changes yields two distinct objects holding equal values.
     */
    public static class CampaignRuleBuilder {
        private CampaignRule2 campaignRule = new CampaignRule2();

        public CampaignRuleBuilder() {
        }

        public CampaignRuleBuilder setEnabled(boolean enabled) {
            campaignRule.enabled = enabled;
            return this;
        }

        public CampaignRuleBuilder setMinCount(Integer minCount) {
            campaignRule.minCount = minCount;
            return this;
        }

        public CampaignRuleBuilder setMaxCount(Integer maxCount) {
            campaignRule.maxCount = maxCount;
            return this;
        }

        public CampaignRuleBuilder setIncludedIds(List<Long> includedIds) {
            campaignRule.includedIds = includedIds;
            return this;
        }

        public CampaignRuleBuilder setExcludedIds(List<Long> excludedIds) {
            campaignRule.excludedIds = excludedIds;
            return this;
        }

        public CampaignRuleBuilder setPriority(Integer priority) {
            campaignRule.priority = priority;
            return this;
        }

        public CampaignRule2 build() {
            return new CampaignRule2(campaignRule);
        }
    }
}
