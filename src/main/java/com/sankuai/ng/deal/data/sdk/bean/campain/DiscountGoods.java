/*
 * Describes one goods line handed to discount calculation: goods number and name, sku, spu and
 * category ids, a GoodsTypeEnum, weighed and combo flags, a count, a weight, and whether the
 * target is ordinary goods or a service fee. Instances expose only getters; the nested Builder
 * fills them by writing the package-private fields directly, then build hands the object back.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

public class DiscountGoods {
    /**
     * 销售商品编码
     */
    String goodsNo;
    /**
     * 销售商品名
     */
    String goodsName;
    /**
     * skuId
     */
    long skuId;
    /**
     * spuId,同一商品的不同规格spuId一样，但是skuId不一样
     */
    long spuId;
    /**
     * 分类Id
     */
    long cateId;
    /**
     * 商品类型
     */
    GoodsTypeEnum goodsType;
    /**
     * 是否是称重商品
     */
    boolean isWeight;
    /**
     * 是否是套餐
     */
    boolean isCombo;

    /**
     * 数量
     */
    int count;
    /**
     * 称重（重量）
     */
    double weight;

    /**
     * 目标商品的类型
     */
    DiscountGoodsType targetType = DiscountGoodsType.GOODS_TYPE;

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public long getSkuId() {
        return skuId;
    }

    public long getSpuId() {
        return spuId;
    }

    public long getCateId() {
        return cateId;
    }

    public GoodsTypeEnum getGoodsType() {
        return goodsType;
    }

    public boolean isWeight() {
        return isWeight;
    }

    public boolean isCombo() {
        return isCombo;
    }

    /**
     * Neither builder setter checks isWeight, so one goods can carry both a count and a weight.
     */
    public int getCount() {
        return count;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * GOODS_TYPE unless the builder calls setDiscountTargetType, which can also set it to null.
     */
    public DiscountGoodsType getTargetType() {
        return targetType;
    }

    /**
     * Leaves out targetType, so a goods entry and a service-fee entry with equal other fields
     * print the same text.
     */
    @Override
    public String toString() {
        return "DiscountGoods{" +
                "goodsNo='" + goodsNo + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", skuId=" + skuId +
                ", spuId=" + spuId +
                ", cateId=" + cateId +
                ", goodsType=" + goodsType +
                ", isWeight=" + isWeight +
                ", isCombo=" + isCombo +
                ", count=" + count +
                ", weight=" + weight +
                '}';
    }

    /**
     * Mutates a single DiscountGoods; build returns that same object, so setters called after
     * build change an instance already handed out, and one Builder yields only one goods.
     */
    public static class Builder {
        DiscountGoods discountGoods = new DiscountGoods();

        public Builder setGoodsNo(String goodsNo) {
            this.discountGoods.goodsNo = goodsNo;
            return this;
        }

        public Builder setGoodsName(String goodsName) {
            this.discountGoods.goodsName = goodsName;
            return this;
        }

        public Builder setSkuId(long skuId) {
            this.discountGoods.skuId = skuId;
            return this;
        }

        public Builder setSpuId(long spuId) {
            this.discountGoods.spuId = spuId;
            return this;
        }

        public Builder setCateId(long cateId) {
            this.discountGoods.cateId = cateId;
            return this;
        }

        public Builder setGoodsType(GoodsTypeEnum goodsType) {
            this.discountGoods.goodsType = goodsType;
            return this;
        }

        public Builder setIsWeight(boolean isWeight) {
            this.discountGoods.isWeight = isWeight;
            return this;
        }

        public Builder setCombo(boolean combo) {
            this.discountGoods.isCombo = combo;
            return this;
        }

        public Builder setCount(int count) {
            this.discountGoods.count = count;
            return this;
        }

        public Builder setWeight(double weight) {
            this.discountGoods.weight = weight;
            return this;
        }

        public Builder setDiscountTargetType(DiscountGoodsType targetType) {
            this.discountGoods.targetType = targetType;
            return this;
        }

        public DiscountGoods build(){
            return this.discountGoods;
        }
    }
}
