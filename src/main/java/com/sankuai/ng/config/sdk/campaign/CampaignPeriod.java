/*
 * Holds a start value, an end value and an integer unit as boxed numbers exposed by Lombok
 * getters, built through a nested builder that returns a copy of its scratch instance.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

/**
 * 优惠时效周期结构定义
 */
@Getter
public class CampaignPeriod {

    /**
     * All three fields are boxed, so any field the builder leaves unset reads back as null.
     */
    private Long periodStart;

    private Long periodEnd;

    private Integer periodUnit;

    public CampaignPeriod() {
    }

    /**
     * 复制构造函数
     */
    public CampaignPeriod(CampaignPeriod other) {
        this.periodStart = other.periodStart;
        this.periodEnd = other.periodEnd;
        this.periodUnit = other.periodUnit;
    }

    /**
     * Builder模式
     */
    public static class CampaignPeriodBuilder {
        private CampaignPeriod target;

        public CampaignPeriodBuilder() {
            this.target = new CampaignPeriod();
        }

        public CampaignPeriodBuilder setPeriodStart(Long periodStart) {
            target.periodStart = periodStart;
            return this;
        }

        public CampaignPeriodBuilder setPeriodEnd(Long periodEnd) {
            target.periodEnd = periodEnd;
            return this;
        }

        public CampaignPeriodBuilder setPeriodUnit(Integer periodUnit) {
            target.periodUnit = periodUnit;
            return this;
        }

        /**
         * Nothing ties periodStart to periodEnd: setPeriodStart(10L).setPeriodEnd(5L).build()
         * yields start 10 and end 5.
         */
        public CampaignPeriod build() {
            return new CampaignPeriod(this.target);
        }
    }
}
