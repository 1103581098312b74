/*
 * Pairs an int type code with a list of long ids, readable through Lombok getters and assembled
 * through the nested builder, whose build returns a copy of its scratch instance.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

import java.util.List;

/**
 * 限制范围分组结构定义
 */
@Getter
public class CampaignLimitGroup {

    /**
     * Primitive, so it reads as 0 when setLimitType is never called.
     */
    private int limitType;

    private List<Long> limitIds;

    public CampaignLimitGroup() {
    }

    /**
     * 复制构造函数
     */
    public CampaignLimitGroup(CampaignLimitGroup other) {
        this.limitType = other.limitType;
        this.limitIds = other.limitIds;
    }

    /**
     * Builder模式
     */
    public static class CampaignLimitGroupBuilder {
        private CampaignLimitGroup target;

        public CampaignLimitGroupBuilder() {
            this.target = new CampaignLimitGroup();
        }

        public CampaignLimitGroupBuilder setLimitType(int limitType) {
            target.limitType = limitType;
            return this;
        }

        public CampaignLimitGroupBuilder setLimitIds(List<Long> limitIds) {
            target.limitIds = limitIds;
            return this;
        }

        public CampaignLimitGroup build() {
            return new CampaignLimitGroup(this.target);
        }
    }
}
