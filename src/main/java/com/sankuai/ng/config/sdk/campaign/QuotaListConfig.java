/*
 * Holds a list of quota entries, included and excluded goods ids and a status value. Values are
 * set through the nested Builder, and build() returns a shallow copy that shares all three lists
 * with the caller.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public final class QuotaListConfig {

    /**
     * 额度信息
     */
    List<QuotaConfig> quotaList;

    /**
     * These fields are package-private, so code in this package can write them directly; each is
     * null until set.
     */
    List<Long> goodsIds;

    List<Long> excludedIds;

    CampaignPriorityRules statusType;

    public List<QuotaConfig> getQuotaList() {
        return quotaList;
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

    public QuotaListConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public QuotaListConfig(QuotaListConfig config) {
        // Only references are copied, so the QuotaConfig objects and the id lists are the same
        // ones the caller passed in.
        this.quotaList = config.quotaList;
        this.goodsIds = config.goodsIds;
        this.excludedIds = config.excludedIds;
        this.statusType = config.statusType;
    }

    public static class Builder {
        private QuotaListConfig configObj;

        public Builder() {
            configObj = new QuotaListConfig();
        }

        /**
         * Stores the list in the caller's order; nothing here sorts it by start time.
         */
        public Builder setQuotaList(List<QuotaConfig> quotaList) {
            configObj.quotaList = quotaList;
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

        public QuotaListConfig build() {
            // A new object each call; only the enabled flag, status and list references are fixed
            // at this point.
            return new QuotaListConfig(configObj);
        }
    }
}
