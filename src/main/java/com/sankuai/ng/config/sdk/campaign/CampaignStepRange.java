/*
 * Holds two int step bounds exposed by Lombok getters and is built through a nested builder that
 * returns a copy of its scratch instance.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

/**
 * 规格区间配置结构定义
 */
@Getter
public class CampaignStepRange {

    /**
     * Both bounds default to 0, and build does not compare them: setStartStep(5).setEndStep(2)
     * yields start 5 and end 2.
     */
    private int startStep;

    private int endStep;

    public CampaignStepRange() {
    }

    /**
     * 复制构造函数
     */
    public CampaignStepRange(CampaignStepRange other) {
        this.startStep = other.startStep;
        this.endStep = other.endStep;
    }

    /**
     * Builder模式
     */
    public static class CampaignStepRangeBuilder {
        private CampaignStepRange target;

        public CampaignStepRangeBuilder() {
            this.target = new CampaignStepRange();
        }

        public CampaignStepRangeBuilder setStartStep(int startStep) {
            target.startStep = startStep;
            return this;
        }

        public CampaignStepRangeBuilder setEndStep(int endStep) {
            target.endStep = endStep;
            return this;
        }

        public CampaignStepRange build() {
            return new CampaignStepRange(this.target);
        }
    }
}
