/*
 * Holds two lists of string codes and one list of integer ids, read through Lombok getters; the
 * nested builder fills a private scratch instance and build returns a copy of it.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

import java.util.List;

/**
 * 应用范围过滤规则结构定义
 */
@Getter
public final class CampaignScopeFilter {

    private List<String> scopeCodes;

    private List<Integer> scopeIds;

    /**
     * Package-private, unlike the other two fields, so classes in this package can reassign it on
     * a built filter.
     */
    List<String> excludedCodes;

    public CampaignScopeFilter() {
    }

    /**
     * 复制构造函数
     */
    public CampaignScopeFilter(CampaignScopeFilter other) {
        this.scopeCodes = other.scopeCodes;
        this.scopeIds = other.scopeIds;
        this.excludedCodes = other.excludedCodes;
    }

    /**
     * Builder模式
     */
    public static class CampaignScopeFilterBuilder {
        private CampaignScopeFilter target;

        public CampaignScopeFilterBuilder() {
            this.target = new CampaignScopeFilter();
        }

        public CampaignScopeFilterBuilder setScopeCodes(List<String> scopeCodes) {
            target.scopeCodes = scopeCodes;
            return this;
        }

        public CampaignScopeFilterBuilder setScopeIds(List<Integer> scopeIds) {
            target.scopeIds = scopeIds;
            return this;
        }

        public CampaignScopeFilterBuilder setExcludedCodes(List<String> excludedCodes) {
            target.excludedCodes = excludedCodes;
            return this;
        }

        public CampaignScopeFilter build() {
            return new CampaignScopeFilter(this.target);
        }
    }
}
