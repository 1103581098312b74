/*
 * Holds two int counts fixed at construction: the only constructor is private and takes the nested
 * builder, so instances come only from CampaignThresholdBuilder.build.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

/**
 * @description: 活动低消规则结构
 */
@Getter
public final class CampaignThreshold {

    private int minCount;

    private int maxCount;

    private CampaignThreshold(CampaignThresholdBuilder builder) {
        this.minCount = builder.minCount;
        this.maxCount = builder.maxCount;
    }

    public static final class CampaignThresholdBuilder {
        private int minCount;
        private int maxCount;

        public CampaignThresholdBuilder minCount(int minCount) {
            this.minCount = minCount;
            return this;
        }

        public CampaignThresholdBuilder maxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Counts are copied as given and default to 0; minCount(5).maxCount(3) produces 5 and 3
         * unchanged.
         */
        public CampaignThreshold build() {
            return new CampaignThreshold(this);
        }
    }

}
