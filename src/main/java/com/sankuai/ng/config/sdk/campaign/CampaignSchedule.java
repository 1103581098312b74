/*
 * Describes a schedule: a repeating flag, an interval, a start time as a long, store and product
 * id lists and an optional sort order, assembled through CampaignScheduleBuilder. Setters write
 * into the builder's single working instance and return the builder for chaining, and build()
 * snapshots that instance through the copy constructor. Scalars are copied by value and the two
 * lists by reference, so the snapshot and the builder's instance share them.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public final class CampaignSchedule {
    boolean repeating;         // 是否循环
    /**
     * A plain int that is 0 when unset; nothing here ties it to repeating, so a non-repeating
     * schedule may still carry a nonzero interval.
     */
    int interval;              // 循环间隔
    long startTime;            // 起始时间
    List<Long> storeIds;       // 门店ID列表
    private List<Long> productIds;      // 商品ID列表
    /**
     * Boxed so that null can mean unset; callers comparing by sort order must handle null before
     * unboxing.
     */
    private Integer sortOrder;          // 排序

    public CampaignSchedule() {
    }

    public CampaignSchedule(CampaignSchedule source) {
        this.repeating = source.repeating;
        this.interval = source.interval;
        this.startTime = source.startTime;
        this.storeIds = source.storeIds;
        this.productIds = source.productIds;
        this.sortOrder = source.sortOrder;
    }

    public boolean getRepeating() {
        return repeating;
    }

    public int getInterval() {
        return interval;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public List<Long> getProductIds() {
        return productIds;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public static class CampaignScheduleBuilder {
        private CampaignSchedule campaignSchedule = new CampaignSchedule();

        public CampaignScheduleBuilder() {
        }

        public CampaignScheduleBuilder setRepeating(boolean repeating) {
            campaignSchedule.repeating = repeating;
            return this;
        }

        public CampaignScheduleBuilder setInterval(int interval) {
            campaignSchedule.interval = interval;
            return this;
        }

        public CampaignScheduleBuilder setStartTime(long startTime) {
            campaignSchedule.startTime = startTime;
            return this;
        }

        /**
         * The list is stored as given, including null, and getStoreIds() later returns that same
         * reference.
         */
        public CampaignScheduleBuilder setStoreIds(List<Long> storeIds) {
            campaignSchedule.storeIds = storeIds;
            return this;
        }

        public CampaignScheduleBuilder setProductIds(List<Long> productIds) {
            campaignSchedule.productIds = productIds;
            return this;
        }

        public CampaignScheduleBuilder setSortOrder(Integer sortOrder) {
            campaignSchedule.sortOrder = sortOrder;
            return this;
        }

        public CampaignSchedule build() {
            return new CampaignSchedule(campaignSchedule);
        }
    }
}
