/*
 * Settings for commission on goods at original price: a GoodsOriginalCommissionType, the
 * commission entries, and lists of included and excluded goods items.
 * GoodsOriginalCommissionBuilder collects them, and build() returns a copy whose lists are the
 * same objects given to the setters. The included and excluded lists are kept separately; nothing
 * in this class removes overlap or checks that an item is not in both.
 */
package com.sankuai.ng.config.sdk.commission;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * 商品原价提成
 */
public final class GoodsOriginalCommission {
    @ConvertField("type")
    GoodsOriginalCommissionType type;        // 提成设置类型
    List<CommissionEntry> entries;           // 提成选项
    List<GoodsCommissionItem> includedItems; // 包含的商品项
    List<GoodsCommissionItem> excludedItems; // 排除的商品项

    public GoodsOriginalCommission() {
    }

    /**
     * Shallow copy: the three lists are shared with source.
     */
    public GoodsOriginalCommission(GoodsOriginalCommission source) {
        this.type = source.type;
        this.entries = source.entries;
        this.includedItems = source.includedItems;
        this.excludedItems = source.excludedItems;
    }

    public GoodsOriginalCommissionType getType() {
        return type;
    }

    public List<CommissionEntry> getEntries() {
        return entries;
    }

    public List<GoodsCommissionItem> getIncludedItems() {
        return includedItems;
    }

    public List<GoodsCommissionItem> getExcludedItems() {
        return excludedItems;
    }

    public static class GoodsOriginalCommissionBuilder {
        private GoodsOriginalCommission goodsOriginalCommission = new GoodsOriginalCommission();

        public GoodsOriginalCommissionBuilder() {
        }

        public GoodsOriginalCommissionBuilder setType(GoodsOriginalCommissionType type) {
            goodsOriginalCommission.type = type;
            return this;
        }

        public GoodsOriginalCommissionBuilder setEntries(List<CommissionEntry> entries) {
            goodsOriginalCommission.entries = entries;
            return this;
        }

        public GoodsOriginalCommissionBuilder setIncludedItems(List<GoodsCommissionItem> includedItems) {
            goodsOriginalCommission.includedItems = includedItems;
            return this;
        }

        public GoodsOriginalCommissionBuilder setExcludedItems(List<GoodsCommissionItem> excludedItems) {
            goodsOriginalCommission.excludedItems = excludedItems;
            return this;
        }

        public GoodsOriginalCommission build() {
            return new GoodsOriginalCommission(goodsOriginalCommission);
        }
    }
}
