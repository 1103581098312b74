/*
 * Holds the inputs for assembling one combo line item: the main goods, the chosen combo options,
 * the combo id, the options available per combo group, and flags for auto boxing, manual ordering
 * and exchange goods. Values are gathered through the nested Builder, and then build() copies them
 * into a new instance. The instance exposes only getters, so its fields cannot be reassigned after
 * construction.
 */
package com.sankuai.ng.deal.common.sdk.goods.bean;

import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;
import java.util.Map;

public class ComboGoodsBuilderParam {
    /**
     * 主商品
     */
    private IGoods mainGoods;
    /**
     * 已选择的套餐选项
     */
    private ComboItemChoice comboItemChoice;

    /**
     * 是否自动装盒
     */
    private boolean autoBox;


    /**
     * 是否手动点单
     */
    private boolean isManual;

    /**
     * 是否为换购商品，默认为false
     */
    private boolean isExchangeGoods = false;

    /**
     * 套餐可选分组商品-skuDetail
     * key:goodsGroupId
     */
    private Map<Long, List<GoodsSkuDetail>> comboSkuMap;

    /**
     * 套餐商品Id
     */
    private long comboId;

    public IGoods getMainGoods() {
        return mainGoods;
    }

    public ComboItemChoice getComboItemChoice() {
        return comboItemChoice;
    }

    public boolean isAutoBox() {
        return autoBox;
    }

    public boolean isManual() {
        return isManual;
    }

    public boolean isExchangeGoods() {
        return isExchangeGoods;
    }

    public Map<Long, List<GoodsSkuDetail>> getComboSkuMap() {
        return comboSkuMap;
    }

    public long getComboId() {
        return comboId;
    }

    /**
     * Copies each builder field one to one, so builder fields that were never set arrive here as
     * null, false or 0. The map and goods are copied as references, so later changes to those
     * objects through the builder's arguments still show here.
     */
    public ComboGoodsBuilderParam(Builder builder) {
        this.mainGoods = builder.mainGoods;
        this.comboItemChoice = builder.comboItemChoice;
        this.autoBox = builder.autoBox;
        this.isManual = builder.isManual;
        this.isExchangeGoods = builder.isExchangeGoods;
        this.comboSkuMap = builder.comboSkuMap;
        this.comboId = builder.comboId;
    }

    /**
     * The setters can be chained in any order, and a repeated call keeps only the last value. No
     * setter checks its argument, so null goods or a null map are accepted.
     */
    public static class Builder {
        /**
         * 主商品
         */
        private IGoods mainGoods;
        /**
         * 已选择的套餐选项
         */
        private ComboItemChoice comboItemChoice;

        /**
         * 是否自动装盒
         */
        private boolean autoBox;

        /**
         * 是否手动点单
         */
        private boolean isManual;

        /**
         * 是否为换购商品，默认为false
         */
        private boolean isExchangeGoods = false;

        /**
         * 套餐可选分组商品-skuDetail
         * key:goodsGroupId
         */
        private Map<Long, List<GoodsSkuDetail>> comboSkuMap;

        /**
         * 套餐商品Id
         */
        private long comboId;

        public Builder() {
        }

        public Builder mainGoods(IGoods mainGoods) {
            this.mainGoods = mainGoods;
            return this;
        }

        public Builder comboItemChoice(ComboItemChoice comboItemChoice) {
            this.comboItemChoice = comboItemChoice;
            return this;
        }

        public Builder autoBox(boolean autoBox) {
            this.autoBox = autoBox;
            return this;
        }

        public Builder isManual(boolean isManual) {
            this.isManual = isManual;
            return this;
        }

        public Builder isExchangeGoods(boolean isExchangeGoods) {
            this.isExchangeGoods = isExchangeGoods;
            return this;
        }

        public Builder comboSkuMap(Map<Long, List<GoodsSkuDetail>> comboSkuMap) {
            this.comboSkuMap = comboSkuMap;
            return this;
        }

        public Builder comboId(long comboId) {
            this.comboId = comboId;
            return this;
        }

        /**
         * Each call creates a separate instance from the builder's current state, so one builder
         * can produce several params that differ only in fields changed between calls.
         */
        public ComboGoodsBuilderParam build() {
            return new ComboGoodsBuilderParam(this);
        }
    }
}
