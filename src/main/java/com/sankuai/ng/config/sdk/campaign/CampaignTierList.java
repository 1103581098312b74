/*
 * Wraps one list of CampaignTierRule entries behind a Lombok getter; the nested builder fills a
 * scratch instance and build returns a copy of it.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

import java.util.List;

/**
 * 阶梯规则列表结构定义
 */
@Getter
public final class CampaignTierList {

    List<CampaignTierRule> tiers;

    public CampaignTierList() {
    }

    /**
     * 复制构造函数
     */
    public CampaignTierList(CampaignTierList other) {
        this.tiers = other.tiers;
    }

    /**
     * Builder模式
     */
    public static class CampaignTierListBuilder {
        private CampaignTierList target;

        public CampaignTierListBuilder() {
            this.target = new CampaignTierList();
        }

        public CampaignTierListBuilder setTiers(List<CampaignTierRule> tiers) {
            target.tiers = tiers;
            return this;
        }

        public CampaignTierList build() {
            return new CampaignTierList(this.target);
        }
    }
}
