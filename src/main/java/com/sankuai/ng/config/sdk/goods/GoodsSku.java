/*
 * Describes one sku of a spu: its id, owning spu id, name, two price values, default flag, stock,
 * sort order, images and three nested lists. It implements GoodsQuotaConfig by mapping the quota
 * methods onto existing fields: price becomes the minimum quota, originalPrice the maximum, and
 * priceItems the quota items. GoodsSkuBuilder writes into one target, build() returns a shallow
 * copy, and getStocksByType filters the stocks list on each call.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;
import com.sankuai.ng.config.annotation.ExtraField;

import java.util.ArrayList;
import java.util.List;

public final class GoodsSku implements GoodsQuotaConfig {
    @ConvertField("id")
    long skuId;
    long spuId;
    String name;
    long price;
    long originalPrice;
    @ConvertField(value = "defaultSku", intTrue = 1)
    boolean defaultSku;
    long stock;
    int sortOrder;
    List<String> images;
    /**
     * Public, unlike the other fields, so it can be read or replaced directly as well as through
     * getQuotaItems and the builder.
     */
    public List<GoodsSpec> priceItems;
    List<WaimaiSourceInfo> stocks;
    List<GoodsPrice2> discounts;
    @ExtraField
    long extraData;

    public GoodsSku() {
    }

    /**
     * Copies every field, but lists are shared references, so the built sku and the builder's
     * target point at the same images, priceItems, stocks and discounts lists.
     */
    public GoodsSku(GoodsSku old) {
        this.skuId = old.skuId;
        this.spuId = old.spuId;
        this.name = old.name;
        this.price = old.price;
        this.originalPrice = old.originalPrice;
        this.defaultSku = old.defaultSku;
        this.stock = old.stock;
        this.sortOrder = old.sortOrder;
        this.images = old.images;
        this.priceItems = old.priceItems;
        this.stocks = old.stocks;
        this.discounts = old.discounts;
        this.extraData = old.extraData;
    }

    public long getSkuId() {
        return skuId;
    }

    public long getSpuId() {
        return spuId;
    }

    public String getName() {
        return name;
    }

    @Override
    public long getMinQuota() {
        return price;
    }

    @Override
    public long getMaxQuota() {
        return originalPrice;
    }

    public boolean isDefaultSku() {
        return defaultSku;
    }

    public long getStock() {
        return stock;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public List<String> getImages() {
        return images;
    }

    @Override
    public List<GoodsSpec> getQuotaItems() {
        return priceItems;
    }

    public List<WaimaiSourceInfo> getStocks() {
        return stocks;
    }

    /**
     * Linear scan that keeps, in original order, each stock entry whose source id equals type.
     * With source ids 1, 2, 1 and type 1 it returns the first and third entries. The result is
     * always a new ArrayList, empty when nothing matches, so callers may change it without
     * touching stocks. A null stocks list throws NullPointerException.
     */
    public List<WaimaiSourceInfo> getStocksByType(long type) {
        List<WaimaiSourceInfo> setList = new ArrayList<>();
        for (WaimaiSourceInfo goodsSet : stocks) {
            if (goodsSet.getSourceId() == type) {
                setList.add(goodsSet);
            }
        }
        return setList;
    }

    public List<GoodsPrice2> getDiscounts() {
        return discounts;
    }

    public long getExtraData() {
        return extraData;
    }

    public static class GoodsSkuBuilder {
        private GoodsSku target;

        {
            this.target = new GoodsSku();
        }

        public GoodsSkuBuilder setSkuId(long skuId) {
            target.skuId = skuId;
            return this;
        }

        public GoodsSkuBuilder setSpuId(long spuId) {
            target.spuId = spuId;
            return this;
        }

        public GoodsSkuBuilder setName(String name) {
            target.name = name;
            return this;
        }

        public GoodsSkuBuilder setPrice(long price) {
            target.price = price;
            return this;
        }

        public GoodsSkuBuilder setOriginalPrice(long originalPrice) {
            target.originalPrice = originalPrice;
            return this;
        }

        public GoodsSkuBuilder setDefaultSku(boolean defaultSku) {
            target.defaultSku = defaultSku;
            return this;
        }

        public GoodsSkuBuilder setStock(long stock) {
            target.stock = stock;
            return this;
        }

        public GoodsSkuBuilder setSortOrder(int sortOrder) {
            target.sortOrder = sortOrder;
            return this;
        }

        public GoodsSkuBuilder setImages(List<String> images) {
            target.images = images;
            return this;
        }

        public GoodsSkuBuilder setPriceItems(List<GoodsSpec> priceItems) {
            target.priceItems = priceItems;
            return this;
        }

        public GoodsSkuBuilder setStocks(List<WaimaiSourceInfo> stocks) {
            target.stocks = stocks;
            return this;
        }

        public GoodsSkuBuilder setDiscounts(List<GoodsPrice2> discounts) {
            target.discounts = discounts;
            return this;
        }

        public GoodsSkuBuilder setExtraData(long extraData) {
            target.extraData = extraData;
            return this;
        }

        public GoodsSku build() {
            // Returns a new sku on each call; setters used after build() affect only later builds.
            return new GoodsSku(target);
        }
    }
}
