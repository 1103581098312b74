/*
 * Holds one goods SKU: id, discount and gift flags, stock, weight and price, create and update
 * times, remark, category and brand ids, spec values and a status. Builder2 stages the values, and
 * build() copies them field by field into a new instance. specValues is the only reference field
 * that stays shared.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * Goods sub-entity
 */
public final class GoodsSkuDetail {
    /**
     * The ConvertField annotation carries the same name as the field. No code in this class reads
     * it.
     */
    @ConvertField("skuId")
    long skuId;
    boolean discountable;
    boolean gift;
    long stock;
    /**
     * weight and price are doubles. Arithmetic on them follows binary floating point, so adding
     * prices of 0.1 and 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    double weight;
    double price;
    /**
     * createTime and updateTime are plain longs. No unit or ordering between them is checked here,
     * and both are 0 when unset.
     */
    long createTime;
    long updateTime;
    String remark;
    long categoryId;
    long brandId;
    /**
     * Stays null if never set. The copy constructor hands the same list reference to the new
     * instance.
     */
    List<GoodsSpecValue> specValues;
    int status;

    public GoodsSkuDetail() {
    }

    /**
     * Copies all thirteen fields. All but remark and specValues are primitives and so become
     * independent values.
     */
    public GoodsSkuDetail(GoodsSkuDetail other) {
        this.skuId = other.skuId;
        this.discountable = other.discountable;
        this.gift = other.gift;
        this.stock = other.stock;
        this.weight = other.weight;
        this.price = other.price;
        this.createTime = other.createTime;
        this.updateTime = other.updateTime;
        this.remark = other.remark;
        this.categoryId = other.categoryId;
        this.brandId = other.brandId;
        this.specValues = other.specValues;
        this.status = other.status;
    }

    public long getSkuId() {
        return skuId;
    }

    public boolean isDiscountable() {
        return discountable;
    }

    public boolean isGift() {
        return gift;
    }

    public long getStock() {
        return stock;
    }

    public double getWeight() {
        return weight;
    }

    public double getPrice() {
        return price;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public long getBrandId() {
        return brandId;
    }

    public List<GoodsSpecValue> getSpecValues() {
        return specValues;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Reusing the builder carries over every field set before an earlier build().
     */
    public static class Builder2 {
        private GoodsSkuDetail target = new GoodsSkuDetail();

        public Builder2 setSkuId(long skuId) {
            target.skuId = skuId;
            return this;
        }

        public Builder2 setDiscountable(boolean discountable) {
            target.discountable = discountable;
            return this;
        }

        public Builder2 setGift(boolean gift) {
            target.gift = gift;
            return this;
        }

        public Builder2 setStock(long stock) {
            target.stock = stock;
            return this;
        }

        public Builder2 setWeight(double weight) {
            target.weight = weight;
            return this;
        }

        public Builder2 setPrice(double price) {
            target.price = price;
            return this;
        }

        public Builder2 setCreateTime(long createTime) {
            target.createTime = createTime;
            return this;
        }

        public Builder2 setUpdateTime(long updateTime) {
            target.updateTime = updateTime;
            return this;
        }

        public Builder2 setRemark(String remark) {
            target.remark = remark;
            return this;
        }

        public Builder2 setCategoryId(long categoryId) {
            target.categoryId = categoryId;
            return this;
        }

        public Builder2 setBrandId(long brandId) {
            target.brandId = brandId;
            return this;
        }

        public Builder2 setSpecValues(List<GoodsSpecValue> specValues) {
            target.specValues = specValues;
            return this;
        }

        public Builder2 setStatus(int status) {
            target.status = status;
            return this;
        }

        public GoodsSkuDetail build() {
            return new GoodsSkuDetail(target);
        }
    }
}
