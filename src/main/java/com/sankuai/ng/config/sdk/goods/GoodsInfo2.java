/*
 * Carries one goods entry for older callers: id, name, version, a price-change flag, a sell
 * status, SKU entries and attribute entries. Only priceChangeSupport and sellStatus carry
 * ConvertField annotations; the rest are set directly or through Builder2. sellStatus starts as
 * ON_SALE, so objects made by either constructor path report on-sale until told otherwise. Copies
 * share the two lists with their source.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * 商品信息
 *
 */
@Deprecated
public final class GoodsInfo2 {
    /**
     * 商品id
     */
    long goodsId;

    /**
     * 商品名称
     */
    String goodsName;

    /**
     * 版本号
     */
    long version;

    /**
     * 是否支持调整价格
     */
    @ConvertField(value = "priceChangeSupport", intTrue = 1)
    boolean priceChangeSupport;

    /**
     * 当前售卖状态
     */
    @ConvertField("status")
    GoodsSellStatusType sellStatus = GoodsSellStatusType.ON_SALE;

    /**
     * sku列表
     */
    List<LegacyGoodsInfo> skuList;

    /**
     * 属性列表
     */
    List<GoodsNameText> attributeList;

    /**
     * Leaves sellStatus at its ON_SALE initializer and all other fields at 0, false or null.
     */
    public GoodsInfo2() {
    }

    /**
     * Copies every field; sellStatus is an enum constant, but skuList and attributeList are shared
     * references, not copied lists.
     */
    public GoodsInfo2(GoodsInfo2 other) {
        goodsId = other.goodsId;
        goodsName = other.goodsName;
        version = other.version;
        priceChangeSupport = other.priceChangeSupport;
        sellStatus = other.sellStatus;
        skuList = other.skuList;
        attributeList = other.attributeList;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public long getVersion() {
        return version;
    }

    public boolean isPriceChangeSupport() {
        return priceChangeSupport;
    }

    public GoodsSellStatusType getSellStatus() {
        return sellStatus;
    }

    public List<LegacyGoodsInfo> getSkuList() {
        return skuList;
    }

    public List<GoodsNameText> getAttributeList() {
        return attributeList;
    }

    public static class Builder2 {
        /**
         * target starts as a default instance, so a build without setSellStatus still yields
         * ON_SALE.
         */
        private GoodsInfo2 target = new GoodsInfo2();

        public Builder2 setGoodsId(long goodsId) {
            target.goodsId = goodsId;
            return this;
        }

        public Builder2 setGoodsName(String goodsName) {
            target.goodsName = goodsName;
            return this;
        }

        public Builder2 setVersion(long version) {
            target.version = version;
            return this;
        }

        public Builder2 setPriceChangeSupport(boolean priceChangeSupport) {
            target.priceChangeSupport = priceChangeSupport;
            return this;
        }

        /**
         * Stores the value as given; passing null replaces the ON_SALE default with null.
         */
        public Builder2 setSellStatus(GoodsSellStatusType sellStatus) {
            target.sellStatus = sellStatus;
            return this;
        }

        /**
         * The list is kept by reference and ends up shared with every object built from this
         * builder.
         */
        public Builder2 setSkuList(List<LegacyGoodsInfo> skuList) {
            target.skuList = skuList;
            return this;
        }

        public Builder2 setAttributeList(List<GoodsNameText> attributeList) {
            target.attributeList = attributeList;
            return this;
        }

        /**
         * Copies target, so the builder can keep being changed without affecting earlier results,
         * apart from the shared lists.
         */
        public GoodsInfo2 build() {
            return new GoodsInfo2(target);
        }
    }
}
