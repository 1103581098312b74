/*
 * Holds a campaign switch, a list of id ranges, included and excluded goods ids and a status
 * value. The nested class is named Builder2, and its build() returns a copy. The copy is shallow,
 * so all three lists stay shared with the lists passed in.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public final class CampaignIdRangeConfig {

    /**
     * These fields are package-private, so classes in this package can write them directly;
     * enabled is false until set.
     */
    boolean enabled;

    List<IdRangeConfig> idRangeList;

    List<Long> goodsIds;

    List<Long> excludedIds;

    CampaignPriorityRules statusType;

    public boolean getEnabled() {
        return enabled;
    }

    public List<IdRangeConfig> getIdRangeList() {
        return idRangeList;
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

    public CampaignIdRangeConfig() {
    }

    /**
     * 拷贝构造
     * @param config
     */
    public CampaignIdRangeConfig(CampaignIdRangeConfig config) {
        this.enabled = config.enabled;
        // The three list fields are copied as references, so a list given to a setter and the
        // built config's list are the same object.
        this.idRangeList = config.idRangeList;
        this.goodsIds = config.goodsIds;
        this.excludedIds = config.excludedIds;
        this.statusType = config.statusType;
    }

    /**
     * Callers create it as new CampaignIdRangeConfig.Builder2(); there is no class named Builder
     * here.
     */
    public static class Builder2 {
        private CampaignIdRangeConfig configObj;

        public Builder2(){
            configObj = new CampaignIdRangeConfig();
        }
        public Builder2 setIdRangeList(List<IdRangeConfig> idRangeList){
            configObj.idRangeList = idRangeList;
            return this;
        }
        public Builder2 setEnabled(boolean enabled){
            configObj.enabled = enabled;
            return this;
        }
        public Builder2 setStatusType(CampaignPriorityRules statusType){
            configObj.statusType = statusType;
            return this;
        }
        public Builder2 setGoodsIds(List<Long> goodsIds){
            configObj.goodsIds = goodsIds;
            return this;
        }

        /**
         * Like every setter here, this stores null as given; getExcludedIds() then returns null,
         * not an empty list.
         */
        public Builder2 setExcludedIds(List<Long> excludedIds) {
            configObj.excludedIds = excludedIds;
            return this;
        }

        public CampaignIdRangeConfig build(){
            // Scalar values are frozen by this copy; later calls to setEnabled on the builder do
            // not affect it.
            return new CampaignIdRangeConfig(configObj);
        }
    }
}
