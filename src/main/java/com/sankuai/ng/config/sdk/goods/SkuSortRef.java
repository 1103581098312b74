/*
 * Pairs a SKU id with an int sort order. Builder2.build() copies both into a new instance. The
 * class isn't final, and both values are 0 when unset.
 */
package com.sankuai.ng.config.sdk.goods;

/**
 * SKU sort reference.
 */
public class SkuSortRef {
    int sortOrder;
    long skuId;

    public SkuSortRef() {
    }

    public SkuSortRef(SkuSortRef other) {
        this.sortOrder = other.sortOrder;
        this.skuId = other.skuId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public long getSkuId() {
        return skuId;
    }

    public static class Builder2 {
        private SkuSortRef target = new SkuSortRef();

        public Builder2 setSortOrder(int sortOrder) {
            target.sortOrder = sortOrder;
            return this;
        }

        public Builder2 setSkuId(long skuId) {
            target.skuId = skuId;
            return this;
        }

        public SkuSortRef build() {
            return new SkuSortRef(target);
        }
    }
}
