/*
 * Carries two quantity bounds, a priority and three lists of long ids, readable through Lombok
 * getters and filled in through the nested builder. The builder mutates one private instance, and
 * each build call returns a shallow copy of it.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

import java.util.List;

/** 优惠规则结构定义 */
@Getter
public final class CampaignDiscountRule {

    private Integer minQuantity;

    private List<Long> productIds;

    private Integer maxQuantity;

    private List<Long> skuIds;

    private List<Long> categoryIds;

    private Integer priority;

    public CampaignDiscountRule() {
    }

    /**
     * 复制构造函数
     */
    public CampaignDiscountRule(CampaignDiscountRule other) {
        this.minQuantity = other.minQuantity;
        this.productIds = other.productIds;
        this.maxQuantity = other.maxQuantity;
        this.skuIds = other.skuIds;
        this.categoryIds = other.categoryIds;
        this.priority = other.priority;
    }

    /**
     * Builder模式
     */
    public static class CampaignDiscountRuleBuilder {
        private CampaignDiscountRule target;

        public CampaignDiscountRuleBuilder() {
            this.target = new CampaignDiscountRule();
        }

        public CampaignDiscountRuleBuilder setMinQuantity(Integer minQuantity) {
            target.minQuantity = minQuantity;
            return this;
        }

        /**
         * Stores the caller's list as given, without copying it; null is accepted and is later
         * returned by getProductIds.
         */
        public CampaignDiscountRuleBuilder setProductIds(List<Long> productIds) {
            target.productIds = productIds;
            return this;
        }

        public CampaignDiscountRuleBuilder setMaxQuantity(Integer maxQuantity) {
            target.maxQuantity = maxQuantity;
            return this;
        }

        public CampaignDiscountRuleBuilder setSkuIds(List<Long> skuIds) {
            target.skuIds = skuIds;
            return this;
        }

        public CampaignDiscountRuleBuilder setCategoryIds(List<Long> categoryIds) {
            target.categoryIds = categoryIds;
            return this;
        }

        public CampaignDiscountRuleBuilder setPriority(Integer priority) {
            target.priority = priority;
            return this;
        }

        /**
         * Builds from the current scratch state, so reusing the builder leaves earlier results'
         * scalar fields unchanged, but any list passed in stays shared with them.
         */
        public CampaignDiscountRule build() {
            return new CampaignDiscountRule(this.target);
        }
    }
}
