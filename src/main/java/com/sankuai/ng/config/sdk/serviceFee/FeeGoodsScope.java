/*
 * Describes which goods a service fee covers: a mode from ExcludeOrIncludeGoodsType plus the
 * entries that mode refers to; build() copies the builder's instance, sharing the goods list
 * reference.
 */
package com.sankuai.ng.config.sdk.serviceFee;

import java.util.List;

public final class FeeGoodsScope {
    /**
     * Defaults to ALL, so a scope built without calling setGoodsType covers all goods while goods
     * stays null.
     */
    public ExcludeOrIncludeGoodsType goodsType = ExcludeOrIncludeGoodsType.ALL;
    List<FeeGoodsEntry> goods;

    public FeeGoodsScope() {}

    public FeeGoodsScope(FeeGoodsScope scope) {
        this.goodsType = scope.goodsType;
        this.goods = scope.goods;
    }

    public ExcludeOrIncludeGoodsType getGoodsType() {
        return goodsType;
    }

    public List<FeeGoodsEntry> getGoods() {
        return goods;
    }

    public static class Builder2 {
        private FeeGoodsScope scope = new FeeGoodsScope();

        public Builder2 setGoodsType(ExcludeOrIncludeGoodsType goodsType) {
            this.scope.goodsType = goodsType;
            return this;
        }

        public Builder2 setGoods(List<FeeGoodsEntry> goods) {
            this.scope.goods = goods;
            return this;
        }

        public FeeGoodsScope build() {
            return new FeeGoodsScope(scope);
        }
    }
}
