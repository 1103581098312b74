/*
 * Holds a limit type, included and excluded goods ids and a status value. Values are set through
 * the nested Builder, and build() returns a shallow copy that shares both id lists with the
 * caller.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public final class CampaignLimitConfig {

    /**
     * This is a boxed Integer, so it is null when setLimitType was never called; unboxing it to
     * int would then throw NullPointerException.
     */
    Integer limitType;

    List<Long> goodsIds;

    List<Long> excludedIds;

    CampaignPriorityRules statusType;

    public Integer getLimitType() {
        return limitType;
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

    public CampaignLimitConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public CampaignLimitConfig(CampaignLimitConfig config) {
        // config must not be null; the lists and the status are copied by reference.
        this.limitType = config.limitType;
        this.goodsIds = config.goodsIds;
        this.excludedIds = config.excludedIds;
        this.statusType = config.statusType;
    }

    /**
     * Each builder keeps one working instance, which every setter writes to before returning this.
     */
    public static class Builder {
        private CampaignLimitConfig configObj;

        public Builder() {
            configObj = new CampaignLimitConfig();
        }

        public Builder setLimitType(Integer limitType) {
            configObj.limitType = limitType;
            return this;
        }

        public Builder setGoodsIds(List<Long> goodsIds) {
            configObj.goodsIds = goodsIds;
            return this;
        }

        public Builder setStatusType(CampaignPriorityRules statusType) {
            configObj.statusType = statusType;
            return this;
        }

        public Builder setExcludedIds(List<Long> excludedIds) {
            configObj.excludedIds = excludedIds;
            return this;
        }

        public CampaignLimitConfig build() {
            // Returns a copy, so one builder can build several limit configs; the copies still
            // share any lists given to them.
            return new CampaignLimitConfig(configObj);
        }
    }
}
