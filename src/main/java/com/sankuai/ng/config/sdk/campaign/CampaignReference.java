/*
 * Pairs a boxed long id with a boxed integer count, exposed only through Lombok getters and set
 * only through the nested builder, whose build returns a copy of its scratch instance.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

/**
 * 营销活动参与者引用结构定义
 */
@Getter
public final class CampaignReference {

    private Long campaignId;

    private Integer limitCount;

    public CampaignReference() {
    }

    /**
     * 复制构造函数
     */
    public CampaignReference(CampaignReference other) {
        this.campaignId = other.getCampaignId();
        this.limitCount = other.getLimitCount();
    }

    /**
     * Builder模式
     */
    public static class CampaignReferenceBuilder {
        private CampaignReference target;

        public CampaignReferenceBuilder() {
            this.target = new CampaignReference();
        }

        public CampaignReferenceBuilder setCampaignId(Long campaignId) {
            target.campaignId = campaignId;
            return this;
        }

        public CampaignReferenceBuilder setLimitCount(Integer limitCount) {
            target.limitCount = limitCount;
            return this;
        }

        public CampaignReference build() {
            return new CampaignReference(this.target);
        }
    }
}
