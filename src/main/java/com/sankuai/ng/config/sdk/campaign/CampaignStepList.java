/*
 * Wraps one list of CampaignStepRange entries behind a Lombok getter and is assembled through a
 * nested builder whose build returns a copy of the scratch instance.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

import java.util.List;

/**
 * 规格区间配置列表结构定义
 */
@Getter
public class CampaignStepList {

    List<CampaignStepRange> steps;

    public CampaignStepList() {
    }

    /**
     * 复制构造函数
     */
    public CampaignStepList(CampaignStepList other) {
        this.steps = other.steps;
    }

    /**
     * Builder模式
     */
    public static class CampaignStepListBuilder {
        private CampaignStepList target;

        public CampaignStepListBuilder() {
            this.target = new CampaignStepList();
        }

        public CampaignStepListBuilder setSteps(List<CampaignStepRange> steps) {
            target.steps = steps;
            return this;
        }

        public CampaignStepList build() {
            return new CampaignStepList(this.target);
        }
    }
}
