/*
 * Pairs a CampaignLimitGroup with an int level exposed through Lombok getters; the nested builder,
 * named CampaignSharedRelationBuilder without the trailing 2, writes a scratch instance and build
 * returns a copy of it.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

/**
 * 优惠共享限制规则结构定义
 */
@Getter
public class CampaignSharedRelation2 {

    private CampaignLimitGroup relationGroup;

    /**
     * Primitive, so it reads as 0 unless setRelationLevel is called.
     */
    private int relationLevel;

    public CampaignSharedRelation2() {
    }

    /**
     * 复制构造函数
     */
    public CampaignSharedRelation2(CampaignSharedRelation2 other) {
        this.relationGroup = other.relationGroup;
        this.relationLevel = other.relationLevel;
    }

    /**
     * Builder模式
     */
    public static class CampaignSharedRelationBuilder {
        private CampaignSharedRelation2 target;

        public CampaignSharedRelationBuilder() {
            this.target = new CampaignSharedRelation2();
        }

        public CampaignSharedRelationBuilder setRelationGroup(CampaignLimitGroup relationGroup) {
            target.relationGroup = relationGroup;
            return this;
        }

        public CampaignSharedRelationBuilder setRelationLevel(int relationLevel) {
            target.relationLevel = relationLevel;
            return this;
        }

        public CampaignSharedRelation2 build() {
            return new CampaignSharedRelation2(this.target);
        }
    }
}
