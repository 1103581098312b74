/*
 * Holds one goods within a side goods group and exposes it through the GoodsQuotaConfig interface.
 * getMinQuota answers with skuCount and getQuotaItems with skuList. The rest of the state is the
 * spu id and a sort order, staged through Builder2 and copied on build().
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ExtraField;

import java.util.List;

/**
 * A goods within a side goods group
 */
public final class ComboSkuSpuItem implements GoodsQuotaConfig {
    long spuId;
    long skuCount;
    long comboPrice;

    /**
     * This field is public, unlike its siblings, so callers can swap the list directly as well as
     * through the builder. The copy constructor passes on the same list reference.
     */
    public List<GoodsSpec> skuList;
    /**
     * Marked with ExtraField and set only through the builder or same-package access. It starts at
     * 0 when unset.
     */
    @ExtraField
    long sortOrder;

    public ComboSkuSpuItem() {
    }

    /**
     * Copies all five fields, with skuList shared rather than duplicated.
     */
    public ComboSkuSpuItem(ComboSkuSpuItem other) {
        this.spuId = other.spuId;
        this.skuCount = other.skuCount;
        this.comboPrice = other.comboPrice;
        this.skuList = other.skuList;
        this.sortOrder = other.sortOrder;
    }

    public long getSpuId() {
        return spuId;
    }

    @Override
    public long getMinQuota() {
        return skuCount;
    }

    @Override
    public long getMaxQuota() {
        return comboPrice;
    }

    @Override
    public List<GoodsSpec> getQuotaItems() {
        return skuList;
    }

    public long getSortOrder() {
        return sortOrder;
    }

    public static class Builder2 {
        private ComboSkuSpuItem target = new ComboSkuSpuItem();

        public Builder2 setSpuId(long spuId) {
            target.spuId = spuId;
            return this;
        }

        public Builder2 setSkuCount(long skuCount) {
            target.skuCount = skuCount;
            return this;
        }

        public Builder2 setComboPrice(long comboPrice) {
            target.comboPrice = comboPrice;
            return this;
        }

        public Builder2 setSkuList(List<GoodsSpec> skuList) {
            target.skuList = skuList;
            return this;
        }

        public Builder2 setSortOrder(long sortOrder) {
            target.sortOrder = sortOrder;
            return this;
        }

        public ComboSkuSpuItem build() {
            return new ComboSkuSpuItem(target);
        }
    }
}
