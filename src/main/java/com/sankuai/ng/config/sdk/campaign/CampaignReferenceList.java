/*
 * Wraps a single list of CampaignReference objects behind a Lombok getter and is built through a
 * nested builder whose build returns a copy of its scratch instance.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

import java.util.List;

/**
 * 引用活动配置列表结构定义
 */
@Getter
public final class CampaignReferenceList {

    private List<CampaignReference> references;

    public CampaignReferenceList() {
    }

    /**
     * 复制构造函数
     */
    public CampaignReferenceList(CampaignReferenceList other) {
        this.references = other.getReferences();
    }

    /**
     * Builder模式
     */
    public static class CampaignReferenceListBuilder {
        private CampaignReferenceList target;

        public CampaignReferenceListBuilder() {
            this.target = new CampaignReferenceList();
        }

        public CampaignReferenceListBuilder setReferences(List<CampaignReference> references) {
            target.references = references;
            return this;
        }

        public CampaignReferenceList build() {
            return new CampaignReferenceList(this.target);
        }
    }
}
