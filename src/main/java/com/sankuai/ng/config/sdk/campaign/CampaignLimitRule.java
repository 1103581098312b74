/*
 * Holds two boxed limit counts, a single id, three lists of long ids and a list of CampaignPeriod
 * objects, all readable through Lombok getters. The nested builder writes a private scratch
 * instance and build hands back a copy of it, so a built object has no public mutators.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

import java.util.List;

@Getter
public final class CampaignLimitRule {

    /**
     * Boxed Integer, as perUserLimit is, so the getter returns null rather than 0 when the builder
     * never sets it; callers that unbox it must handle null.
     */
    Integer maxUsage;

    List<Long> applicableIds;

    Long applicableId;

    Integer perUserLimit;

    List<Long> excludedIds;

    List<Long> giftIds;

    private List<CampaignPeriod> periods;

    public CampaignLimitRule() {
    }

    /**
     * 复制构造函数
     */
    public CampaignLimitRule(CampaignLimitRule other) {
        this.maxUsage = other.maxUsage;
        this.applicableIds = other.applicableIds;
        this.applicableId = other.applicableId;
        this.perUserLimit = other.perUserLimit;
        this.excludedIds = other.excludedIds;
        this.giftIds = other.giftIds;
        this.periods = other.periods;
    }

    /**
     * Builder模式
     */
    public static class CampaignLimitRuleBuilder {

        private CampaignLimitRule target;

        public CampaignLimitRuleBuilder() {
            this.target = new CampaignLimitRule();
        }

        public CampaignLimitRuleBuilder setMaxUsage(Integer maxUsage) {
            target.maxUsage = maxUsage;
            return this;
        }

        public CampaignLimitRuleBuilder setApplicableIds(List<Long> applicableIds) {
            target.applicableIds = applicableIds;
            return this;
        }

        public CampaignLimitRuleBuilder setApplicableId(Long applicableId) {
            target.applicableId = applicableId;
            return this;
        }

        public CampaignLimitRuleBuilder setPerUserLimit(Integer perUserLimit) {
            target.perUserLimit = perUserLimit;
            return this;
        }

        public CampaignLimitRuleBuilder setExcludedIds(List<Long> excludedIds) {
            target.excludedIds = excludedIds;
            return this;
        }

        public CampaignLimitRuleBuilder setGiftIds(List<Long> giftIds) {
            target.giftIds = giftIds;
            return this;
        }

        /**
         * The CampaignPeriod list is stored as passed; its elements offer no public setters, but
         * whoever holds the list can still add or remove entries.
         */
        public CampaignLimitRuleBuilder setPeriods(List<CampaignPeriod> periods) {
            target.periods = periods;
            return this;
        }

        public CampaignLimitRule build() {
            return new CampaignLimitRule(this.target);
        }
    }
}
