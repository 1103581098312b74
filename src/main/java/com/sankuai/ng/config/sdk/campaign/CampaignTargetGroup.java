/*
 * Pairs an int type code with a list of long ids and is built through a nested builder that
 * returns a copy of its scratch instance.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

import java.util.List;

/**
 * @description: 对象分组项基本结构定义
 */
@Getter
public class CampaignTargetGroup {

    /**
     * Both fields are public, so any code can change a built group directly; Lombok getters are
     * generated as well.
     */
    public int targetType;

    public List<Long> targetIds;

    public CampaignTargetGroup() {
    }

    /**
     * 复制构造函数
     */
    public CampaignTargetGroup(CampaignTargetGroup o) {
        targetType = o.targetType;
        targetIds = o.targetIds;
    }

    /**
     * Builder模式
     */
    public static class CampaignTargetGroupBuilder {
        private CampaignTargetGroup target;

        public CampaignTargetGroupBuilder() {
            this.target = new CampaignTargetGroup();
        }

        public CampaignTargetGroupBuilder setTargetType(int targetType) {
            target.targetType = targetType;
            return this;
        }

        public CampaignTargetGroupBuilder setTargetIds(List<Long> targetIds) {
            target.targetIds = targetIds;
            return this;
        }

        public CampaignTargetGroup build() {
            return new CampaignTargetGroup(this.target);
        }
    }

}
