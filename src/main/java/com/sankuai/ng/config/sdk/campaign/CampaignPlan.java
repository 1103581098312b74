/*
 * Holds a plan's active flag, day count, deadline as a long, branch and SKU id lists and an
 * optional weight, built with CampaignPlanBuilder. Each build() returns a fresh copy of the
 * builder's working instance, so the primitives and the weight are fixed at build time while the
 * two lists remain shared with the caller. Fields left unset keep Java defaults: false, 0 and 0L,
 * and null for the lists and the weight.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public final class CampaignPlan {
    boolean active;        // 是否启用
    int dayCount;          // 天数
    long deadline;         // 截止日期
    List<Long> branchIds;  // 部门ID列表
    private List<Long> skuIds;    // SKU ID列表
    /**
     * Boxed Integer, so getWeight() returns null when setWeight was never called, and unboxing
     * that result into an int throws NullPointerException.
     */
    private Integer weight;       // 权重

    public CampaignPlan() {
    }

    public CampaignPlan(CampaignPlan source) {
        this.active = source.active;
        this.dayCount = source.dayCount;
        this.deadline = source.deadline;
        // Reference assignment only: branchIds and skuIds point at the same list objects as those
        // in source.
        this.branchIds = source.branchIds;
        this.skuIds = source.skuIds;
        this.weight = source.weight;
    }

    public boolean getActive() {
        return active;
    }

    public int getDayCount() {
        return dayCount;
    }

    public long getDeadline() {
        return deadline;
    }

    public List<Long> getBranchIds() {
        return branchIds;
    }

    public List<Long> getSkuIds() {
        return skuIds;
    }

    public Integer getWeight() {
        return weight;
    }

    public static class CampaignPlanBuilder {
        private CampaignPlan campaignPlan = new CampaignPlan();

        public CampaignPlanBuilder() {
        }

        public CampaignPlanBuilder setActive(boolean active) {
            campaignPlan.active = active;
            return this;
        }

        public CampaignPlanBuilder setDayCount(int dayCount) {
            campaignPlan.dayCount = dayCount;
            return this;
        }

        public CampaignPlanBuilder setDeadline(long deadline) {
            campaignPlan.deadline = deadline;
            return this;
        }

        public CampaignPlanBuilder setBranchIds(List<Long> branchIds) {
            campaignPlan.branchIds = branchIds;
            return this;
        }

        public CampaignPlanBuilder setSkuIds(List<Long> skuIds) {
            campaignPlan.skuIds = skuIds;
            return this;
        }

        public CampaignPlanBuilder setWeight(Integer weight) {
            campaignPlan.weight = weight;
            return this;
        }

        public CampaignPlan build() {
            return new CampaignPlan(campaignPlan);
        }
    }
}
