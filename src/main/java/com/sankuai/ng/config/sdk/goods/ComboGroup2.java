/*
 * Holds one entry of a side goods group: an id and name, its ComboSkuSpuItem goods, a manual
 * discount type, a minimum count, a default-side flag and localized names. Builder2 fills a
 * private target, and build() copies it field by field while sharing the list references. The
 * ConvertField and ExtraField annotations on goodsSkuList, spuId and defaultSide are only metadata
 * here, since no code in this class reads them.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;
import com.sankuai.ng.config.annotation.ExtraField;

import java.util.List;

/**
 * Side goods SPU within a side goods group.
 */
public final class ComboGroup2 {
    long comboId;
    String comboName;

    // Currently represents goods
    @ConvertField("goodsSkuList") @ExtraField.SetExtra(from = "id", to = "spuId")
    List<ComboSkuSpuItem> goodsSkuList;
    /**
     * The SetExtra annotation on goodsSkuList names spuId as its "to" target, so this field's name
     * must be kept in step with that annotation. Builder2.setSpuId can also set it directly.
     */
    @ExtraField
    long spuId;
    /**
     * Stays null unless the builder sets it, and getDiscountType hands it back unchanged.
     */
    ManualDiscountType discountType;
        long minCount;
    /**
     * A primitive boolean tagged with intTrue = 1. It is false when never set, so an unset flag
     * and an explicit false look the same.
     */
    @ConvertField(intTrue = 1, value = "defaultSide")
                    boolean defaultSide;
                    List<GoodsNameText> localNames;

                    public ComboGroup2() {
        }

            /**
             * Copies all eight fields. goodsSkuList and localNames end up shared between the
             * source and the copy, not duplicated.
             */
            public ComboGroup2(ComboGroup2 other) {
                    this.comboId = other.comboId;
                    this.comboName = other.comboName;
                    this.goodsSkuList = other.goodsSkuList;
                    this.spuId = other.spuId;
                    this.discountType = other.discountType;
                    this.minCount = other.minCount;
                    this.defaultSide = other.defaultSide;
                    this.localNames = other.localNames;
        }

        public long getComboId() {
                return comboId;
        }

        public String getComboName() {
                return comboName;
        }

        public List<ComboSkuSpuItem> getGoodsSkuList() {
                return goodsSkuList;
        }

        public long getSpuId() {
                return spuId;
        }

        public ManualDiscountType getDiscountType() {
                return discountType;
        }

        public long getMinCount() {
                return minCount;
        }

        public boolean isDefaultSide() {
                return defaultSide;
        }

        public List<GoodsNameText> getLocalNames() {
                return localNames;
        }

        /**
         * Each build() call makes a new object from the same target, so the builder can be reused.
         * Every value set before an earlier build carries over into later ones.
         */
        public static class Builder2 {
                private ComboGroup2 target = new ComboGroup2();

                public Builder2 setComboId(long comboId) {
                    target.comboId = comboId;
                    return this;
                }

                public Builder2 setComboName(String comboName) {
                    target.comboName = comboName;
                    return this;
                }

                public Builder2 setGoodsSkuList(List<ComboSkuSpuItem> goodsSkuList) {
                    target.goodsSkuList = goodsSkuList;
                    return this;
                }

                public Builder2 setSpuId(long spuId) {
                    target.spuId = spuId;
                    return this;
                }

                public Builder2 setDiscountType(ManualDiscountType discountType) {
                    target.discountType = discountType;
                    return this;
                }

                public Builder2 setMinCount(long minCount) {
                    target.minCount = minCount;
                    return this;
                }

                public Builder2 setDefaultSide(boolean defaultSide) {
                    target.defaultSide = defaultSide;
                    return this;
                }

                public Builder2 setLocalNames(List<GoodsNameText> localNames) {
                    target.localNames = localNames;
                    return this;
                }

                public ComboGroup2 build() {
                    return new ComboGroup2(target);
                }
        }
}
