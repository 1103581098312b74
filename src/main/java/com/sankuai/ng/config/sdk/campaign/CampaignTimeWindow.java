/*
 * Holds four boxed values, a start, a deprecated end, a day count and an offset, read through
 * Lombok getters and assembled with a nested builder that returns a copy of its scratch instance.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

/**
 * 时间窗口结构定义
 */
@Getter
public final class CampaignTimeWindow {

    Long windowStart;

    /**
     * Despite the deprecation, the copy constructor and setWindowEnd still carry this value
     * through, so it survives a build.
     */
    @Deprecated
    Long windowEnd;

    Integer windowDays;

    Long windowOffset;

    public CampaignTimeWindow() {
    }

    /**
     * 复制构造函数
     */
    public CampaignTimeWindow(CampaignTimeWindow other) {
        this.windowStart = other.windowStart;
        this.windowEnd = other.windowEnd;
        this.windowDays = other.windowDays;
        this.windowOffset = other.windowOffset;
    }

    /**
     * Builder模式
     */
    public static class CampaignTimeWindowBuilder {
        private CampaignTimeWindow target;

        public CampaignTimeWindowBuilder() {
            this.target = new CampaignTimeWindow();
        }

        public CampaignTimeWindowBuilder setWindowStart(Long windowStart) {
            target.windowStart = windowStart;
            return this;
        }

        public CampaignTimeWindowBuilder setWindowEnd(Long windowEnd) {
            target.windowEnd = windowEnd;
            return this;
        }

        public CampaignTimeWindowBuilder setWindowDays(Integer windowDays) {
            target.windowDays = windowDays;
            return this;
        }

        public CampaignTimeWindowBuilder setWindowOffset(Long windowOffset) {
            target.windowOffset = windowOffset;
            return this;
        }

        public CampaignTimeWindow build() {
            return new CampaignTimeWindow(this.target);
        }
    }
}
