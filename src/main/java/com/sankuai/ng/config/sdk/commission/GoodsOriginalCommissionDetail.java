/*
 * Same shape as GoodsOriginalCommission plus a list of Integer item ids, built through
 * GoodsOriginalCommissionDetailBuilder. build() copies the builder's working object: type is an
 * enum value, while entries, includedItems, excludedItems and itemIds are shared references.
 * OriginalCommissionConfig holds one of these next to a GoodsOriginalCommission, and nothing here
 * keeps the two in agreement.
 */
package com.sankuai.ng.config.sdk.commission;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * 商品原价提成明细
 */
public final class GoodsOriginalCommissionDetail {
    @ConvertField("type")
    GoodsOriginalCommissionType type;        // 提成设置类型
    List<CommissionEntry> entries;           // 提成选项
    List<GoodsCommissionItem> includedItems; // 包含的商品项
    List<GoodsCommissionItem> excludedItems; // 排除的商品项
    /**
     * These are Integer ids while GoodsCommissionItem ids are long, so a long id above 2147483647
     * does not fit here; nothing relates itemIds to includedItems.
     */
    List<Integer> itemIds;                    // 商品项ID列表

    public GoodsOriginalCommissionDetail() {
    }

    public GoodsOriginalCommissionDetail(GoodsOriginalCommissionDetail source) {
        this.type = source.type;
        this.entries = source.entries;
        this.includedItems = source.includedItems;
        this.excludedItems = source.excludedItems;
        this.itemIds = source.itemIds;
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

    public List<Integer> getItemIds() {
        return itemIds;
    }

    /**
     * Setters may be called in any order and more than once; the last value wins, and each build()
     * takes a snapshot of the values set so far.
     */
    public static class GoodsOriginalCommissionDetailBuilder {
        private GoodsOriginalCommissionDetail goodsOriginalCommissionDetail = new GoodsOriginalCommissionDetail();

        public GoodsOriginalCommissionDetailBuilder() {
        }

        public GoodsOriginalCommissionDetailBuilder setType(GoodsOriginalCommissionType type) {
            goodsOriginalCommissionDetail.type = type;
            return this;
        }

        public GoodsOriginalCommissionDetailBuilder setEntries(List<CommissionEntry> entries) {
            goodsOriginalCommissionDetail.entries = entries;
            return this;
        }

        public GoodsOriginalCommissionDetailBuilder setIncludedItems(List<GoodsCommissionItem> includedItems) {
            goodsOriginalCommissionDetail.includedItems = includedItems;
            return this;
        }

        public GoodsOriginalCommissionDetailBuilder setExcludedItems(List<GoodsCommissionItem> excludedItems) {
            goodsOriginalCommissionDetail.excludedItems = excludedItems;
            return this;
        }

        public GoodsOriginalCommissionDetailBuilder setItemIds(List<Integer> itemIds) {
            goodsOriginalCommissionDetail.itemIds = itemIds;
            return this;
        }

        public GoodsOriginalCommissionDetail build() {
            return new GoodsOriginalCommissionDetail(goodsOriginalCommissionDetail);
        }
    }
}
