/*
 * Groups a list of CampaignTargetItem objects, an int quantity and a list of CampaignLabel
 * conditions, with ConvertField annotations naming other field names for the two lists. The nested
 * builder writes a scratch instance and build returns a copy of it.
 */
package com.sankuai.ng.config.sdk.campaign;

import com.sankuai.ng.config.annotation.ConvertField;
import lombok.Getter;

import java.util.List;

/**
 * 活动匹配规则结构定义
 */
@Getter
public class CampaignRule {

    @ConvertField("targetTOS")
    List<CampaignTargetItem> targets;

    /**
     * Defaults to 0 when setQuantity is not called.
     */
    int quantity;

    /**
     * Public field, so code outside the package can replace a built rule's condition list
     * directly, which it cannot do for targets or quantity.
     */
    @ConvertField("limitConditionTOS")
    public List<CampaignLabel> conditions;

    public CampaignRule() {
    }

    /**
     * 复制构造函数
     */
    public CampaignRule(CampaignRule o) {
        this.targets = o.targets;
        this.quantity = o.quantity;
        this.conditions = o.conditions;
    }

    /**
     * Builder模式
     */
    public static class CampaignRuleBuilder {
        private CampaignRule target;

        public CampaignRuleBuilder() {
            this.target = new CampaignRule();
        }

        public CampaignRuleBuilder setTargets(List<CampaignTargetItem> targets) {
            target.targets = targets;
            return this;
        }

        public CampaignRuleBuilder setQuantity(int quantity) {
            target.quantity = quantity;
            return this;
        }

        public CampaignRuleBuilder setConditions(List<CampaignLabel> conditions) {
            target.conditions = conditions;
            return this;
        }

        public CampaignRule build() {
            return new CampaignRule(this.target);
        }
    }
}
