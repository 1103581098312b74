/*
 * Holds boxed minimum and maximum integers and a list of long ids, readable through Lombok getters
 * and built through a nested builder that returns a copy of its scratch state.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

import java.util.List;

/**
 * 范围限定规则结构定义
 */
@Getter
public class CampaignRangeLimit {

    /**
     * These fields are public, so any code can reassign them on a built instance without going
     * through the builder.
     */
    public Integer minValue;

    public Integer maxValue;

    public List<Long> rangeIds;

    public CampaignRangeLimit() {
    }

    /**
     * 复制构造函数
     */
    public CampaignRangeLimit(CampaignRangeLimit other) {
        this.minValue = other.minValue;
        this.maxValue = other.maxValue;
        this.rangeIds = other.rangeIds;
    }

    /**
     * Builder模式
     */
    public static class CampaignRangeLimitBuilder {
        private CampaignRangeLimit target;

        public CampaignRangeLimitBuilder() {
            this.target = new CampaignRangeLimit();
        }

        public CampaignRangeLimitBuilder setMinValue(Integer minValue) {
            target.minValue = minValue;
            return this;
        }

        public CampaignRangeLimitBuilder setMaxValue(Integer maxValue) {
            target.maxValue = maxValue;
            return this;
        }

        public CampaignRangeLimitBuilder setRangeIds(List<Long> rangeIds) {
            target.rangeIds = rangeIds;
            return this;
        }

        public CampaignRangeLimit build() {
            return new CampaignRangeLimit(this.target);
        }
    }
}
