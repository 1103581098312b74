/*
 * Simple key and value pair of strings with Lombok getters, created through a builder that copies
 * its scratch instance on build.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

/**
 * @description: 活动标签结构定义
 */
@Getter
public class CampaignLabel {

    String key;

    String value;

    public CampaignLabel() {
    }

    /**
     * 复制构造函数
     */
    public CampaignLabel(CampaignLabel o) {
        this.key = o.key;
        this.value = o.value;
    }

    public static class CampaignLabelBuilder {
        private CampaignLabel target = new CampaignLabel();

        public CampaignLabelBuilder key(String key) {
            target.key = key;
            return this;
        }

        public CampaignLabelBuilder value(String value) {
            target.value = value;
            return this;
        }

        public CampaignLabel build() {
            return new CampaignLabel(target);
        }
    }

}
