/*
 * Lists the goods ids a shared relation covers and the quantity at which the limit triggers, as
 * the field comments describe. The class is not declared final, unlike the other relation classes.
 * Builder2 drafts and copies, and goodsIds is shared by reference.
 */
package com.sankuai.ng.config.sdk.groupBuy;

import java.util.List;

public class SharedRelationScope {

    /**
     * 商品映射
     */
    List<Long> goodsIds;

    /**
     * 触发限购数量
     */
    Integer minQuantity;

    public SharedRelationScope() {
    }

    public SharedRelationScope(SharedRelationScope other) {
        goodsIds = other.goodsIds;
        minQuantity = other.minQuantity;
    }

    public List<Long> getGoodsIds() {
        return goodsIds;
    }

    /**
     * Boxed Integer; null means no trigger quantity was set, so unbox it only after a null check.
     */
    public Integer getMinQuantity() {
        return minQuantity;
    }

    public static class Builder2 {
        private SharedRelationScope target = new SharedRelationScope();

        public Builder2 setGoodsIds(List<Long> goodsIds) {
            target.goodsIds = goodsIds;
            return this;
        }

        public Builder2 setMinQuantity(Integer minQuantity) {
            target.minQuantity = minQuantity;
            return this;
        }

        public SharedRelationScope build() {
            return new SharedRelationScope(target);
        }
    }
}
