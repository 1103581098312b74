/*
 * Carries every input needed to create one ordered goods line: the count or weight, the spu, sku
 * and combo ids, the combo selection, the stock manager, the order channel, and combo group
 * options. Callers fill a CreateGoodsBuilder, and build() hands that builder to the constructor,
 * which copies each field across. The builder gives two fields non-empty starting values: the
 * normal stock manager from the order data center and the shop channel. Everything else starts at
 * null, false or 0 until it is set. The resulting object has only getters.
 */
package com.sankuai.ng.deal.common.sdk.goods.bean;

import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;

import java.util.List;
import java.util.Map;

/**
 * No cross-field check happens here, so flags such as isCombo or isWeight and the matching ids or
 * weight are kept exactly as the builder held them.
 */
public class CreateGoodsParam {
    /**
     * 商品数量
     */
    private int count;
    /**
     * 称重商品重量
     */
    private double weight;
    /**
     * 套餐ID
     */
    private long comboId;
    /**
     * 标准产品ID
     */
    private long spuId;
    /**
     * SKUID
     */
    private long skuId;

    /**
     * 套餐搭配数据
     */
    private ComboItemChoice selected;
    /**
     * 库存管理
     */
    private StockManager stockManager;
    /**
     * 是否为套餐商品
     */
    private boolean isCombo;
    /**
     * 是否为称重商品
     */
    private boolean isWeight;

    /**
     * 点单来源类型
     */
    private ChannelCodeType channelCodeType;
    /**
     * 是否是换购商品
     */
    private boolean isExchangeGoods;

    /**
     * 套餐分组可选项，key：分组id，value：可选商品集合
     */
    private Map<Long, List<GoodsSkuDetail>> comboSkuMap;

    /**
     * Copies all twelve builder fields by plain assignment. The stock manager and map are
     * therefore the same objects the builder held, not copies.
     */
    public CreateGoodsParam(CreateGoodsBuilder builder) {
        this.count = builder.count;
        this.weight = builder.weight;
        this.comboId = builder.comboId;
        this.spuId = builder.spuId;
        this.skuId = builder.skuId;
        this.selected = builder.selected;
        this.stockManager = builder.stockManager;
        this.isCombo = builder.isCombo;
        this.isWeight = builder.isWeight;
        this.channelCodeType = builder.channelCodeType;
        this.isExchangeGoods = builder.isExchangeGoods;
        this.comboSkuMap = builder.comboSkuMap;
    }

    /**
     * Returns the piece count as set. It stays 0 when the builder never received a count.
     */
    public int getCount() {
        return count;
    }

    /**
     * Returns the weight as a double. It stays 0.0 unless weight(...) was called, whatever
     * isWeight says.
     */
    public double getWeight() {
        return weight;
    }

    public long getComboId() {
        return comboId;
    }

    public long getSpuId() {
        return spuId;
    }

    public long getSkuId() {
        return skuId;
    }

    public ComboItemChoice getSelected() {
        return selected;
    }

    /**
     * Returns the normal stock manager that was captured when the builder was created, unless
     * stockManager(...) replaced it, possibly with null.
     */
    public StockManager getStockManager() {
        return stockManager;
    }

    public boolean isCombo() {
        return isCombo;
    }

    public boolean isWeight() {
        return isWeight;
    }

    /**
     * Returns ChannelCodeType.SHOP when the builder's channel was never changed.
     */
    public ChannelCodeType getChannelCodeType() {
        return channelCodeType;
    }

    public boolean isExchangeGoods() {
        return isExchangeGoods;
    }

    public Map<Long, List<GoodsSkuDetail>> getComboSkuMap() {
        return comboSkuMap;
    }

    /**
     * The default stock manager is fetched from OrderDataCenter each time a new builder is
     * constructed, not when build() runs. A builder created earlier therefore keeps the stock
     * manager that was current at its creation.
     */
    public static class CreateGoodsBuilder {
        /**
         * 商品数量
         */
        private int count;
        /**
         * 称重商品重量
         */
        private double weight;
        /**
         * 套餐ID
         */
        private long comboId;
        /**
         * 标准产品ID
         */
        private long spuId;
        /**
         * SKUID
         */
        private long skuId;

        /**
         * 套餐搭配数据
         */
        private ComboItemChoice selected;
        /**
         * 库存管理
         */
        private StockManager stockManager = OrderDataCenter.getInstance().getNormalStock();
        /**
         * 是否为套餐商品
         */
        private boolean isCombo;
        /**
         * 是否为称重商品
         */
        private boolean isWeight;
        /**
         * 点单来源类型
         */
        private ChannelCodeType channelCodeType = ChannelCodeType.SHOP;
        /**
         * 是否换购商品
         */
        private boolean isExchangeGoods;
        /**
         * 套餐分组可选项，key：分组id，value：可选商品集合
         */
        private Map<Long, List<GoodsSkuDetail>> comboSkuMap;

        /**
         * 商品数量
         *
         * @param count 商品数量
         * @return {@link CreateGoodsBuilder}
         */
        public CreateGoodsBuilder count(int count) {
            // Stores the count without checking its range, so 0 or negative counts pass through to
            // the param.
            this.count = count;
            return this;
        }

        /**
         * 称重商品重量
         *
         * @param weight 称重
         * @return {@link CreateGoodsBuilder}
         */
        public CreateGoodsBuilder weight(double weight) {
            // The weight is kept even if isWeight is never set to true. The two values are
            // independent here.
            this.weight = weight;
            return this;
        }

        /**
         * 套餐ID
         *
         * @param comboId 套餐ID
         * @return {@link CreateGoodsBuilder}
         */
        public CreateGoodsBuilder comboId(long comboId) {
            this.comboId = comboId;
            return this;
        }

        /**
         * SPUID
         *
         * @param spuId SPUID
         * @return {@link CreateGoodsBuilder}
         */
        public CreateGoodsBuilder spuId(long spuId) {
            this.spuId = spuId;
            return this;
        }

        /**
         * sku
         *
         * @param skuId skuid
         * @return {@link CreateGoodsBuilder}
         */
        public CreateGoodsBuilder skuId(long skuId) {
            this.skuId = skuId;
            return this;
        }

        /**
         * 套餐搭配数据
         *
         * @param selected 套餐搭配数据
         * @return {@link CreateGoodsBuilder}
         */
        public CreateGoodsBuilder selected(ComboItemChoice selected) {
            // Stores the combo selection by reference, so the param shares this object with the
            // caller.
            this.selected = selected;
            return this;
        }

        /**
         * 库存管理
         *
         * @param stockManager 库存管理
         * @return {@link CreateGoodsBuilder}
         */
        public CreateGoodsBuilder stockManager(StockManager stockManager) {
            // Overrides the default normal stock manager. Passing null replaces the default with
            // null rather than restoring it.
            this.stockManager = stockManager;
            return this;
        }

        /**
         * 是否为套餐商品
         *
         * @param isCombo 是否为套餐
         * @return {@link CreateGoodsBuilder}
         */
        public CreateGoodsBuilder isCombo(boolean isCombo) {
            this.isCombo = isCombo;
            return this;
        }

        /**
         * 是否为称重商品
         *
         * @param isWeight 是否为称重商品
         * @return {@link CreateGoodsBuilder}
         */
        public CreateGoodsBuilder isWeight(boolean isWeight) {
            this.isWeight = isWeight;
            return this;
        }

        /**
         * 点单类型
         *
         * @param channelCodeType 点单类型
         * @return {@link CreateGoodsBuilder}
         */
        public CreateGoodsBuilder channelCodeType(ChannelCodeType channelCodeType) {
            // Replaces the SHOP default. Passing null leaves the built param with a null channel.
            this.channelCodeType = channelCodeType;
            return this;
        }

        /**
         * 是否是换购商品
         *
         * @param isExchangeGoods 是否是换购商品
         * @return {@link CreateGoodsBuilder}
         */
        public CreateGoodsBuilder isExchangeGoods(boolean isExchangeGoods) {
            this.isExchangeGoods = isExchangeGoods;
            return this;
        }

        /**
         * 套餐分组可选项，key：分组id，value：可选商品集合
         *
         * @param comboSkuMap 套餐分组可选项，key：分组id，value：可选商品集合
         * @return {@link CreateGoodsBuilder}
         */
        public CreateGoodsBuilder comboSkuMap(Map<Long, List<GoodsSkuDetail>> comboSkuMap) {
            // Stored by reference. The key is the combo group id and the value is the selectable
            // SKU details of that group.
            this.comboSkuMap = comboSkuMap;
            return this;
        }

        /**
         * A new builder begins with the default stock manager and the SHOP channel already filled
         * in, so callers only set what differs.
         */
        public CreateGoodsBuilder() {
        }

        /**
         * Each build() produces an independent param from the builder's current fields, so a
         * builder can be reused with small changes.
         */
        public CreateGoodsParam build() {
            return new CreateGoodsParam(this);
        }

    }
}
