/*
 * Describes one price change method: its key, name, change type, effective timestamp, whether it
 * is the default method, publish channel and source type. Builder2 fills a working instance, and
 * build() returns a copy made by the copy constructor; the built object offers only getters. The
 * defaultMethod field carries a ConvertField annotation with intTrue = 1, the same form used on
 * Goods2.priceChangeSupport.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 *
 * @Description [商品变价]
 */
public final class GoodsPriceChange {

    /**
     * 变价方式id
     */
    long changeKey;

    /**
     * 变价方式名称
     */
    String changeName;

    /**
     * 变价类型
     */
    GoodsChangePriceType changePriceType = GoodsChangePriceType.NONE;

    /**
     * 生效时间时间戳
     */
    long changeTime;

    /**
     * 是否为默认方案
     */
    @ConvertField(value = "defaultMethod", intTrue = 1)
    boolean defaultMethod;

    /**
     * 发布渠道
     */
    GoodsPublishType publishType;
    /**
     * 外卖来源类型
     */
    WaimaiSourceType sourceType;

    /**
     * changePriceType starts as NONE, while publishType and sourceType start null, defaultMethod
     * starts false and the numbers start at 0.
     */
    public GoodsPriceChange() {
    }

    /**
     * Copies all seven fields; a field added to the class needs a line here, or build() will lose
     * it.
     */
    public GoodsPriceChange(GoodsPriceChange another) {
        this.changeKey = another.changeKey;
        this.changeName = another.changeName;
        this.changePriceType = another.changePriceType;
        this.changeTime = another.changeTime;
        this.defaultMethod = another.defaultMethod;
        this.publishType = another.publishType;
        this.sourceType = another.sourceType;
    }


    public static class Builder2 {

        private GoodsPriceChange priceChange;

        public Builder2() {
            priceChange = new GoodsPriceChange();
        }

        public Builder2 setChangeKey(long changeKey) {
            this.priceChange.changeKey = changeKey;
            return this;
        }

        public Builder2 setChangeName(String changeName) {
            this.priceChange.changeName = changeName;
            return this;
        }

        public Builder2 setChangePriceType(GoodsChangePriceType changePriceType) {
            this.priceChange.changePriceType = changePriceType;
            return this;
        }

        public Builder2 setChangeTime(long changeTime) {
            this.priceChange.changeTime = changeTime;
            return this;
        }

        /**
         * Stores the boolean directly; the annotation on the field plays no part in this
         * assignment.
         */
        public Builder2 setDefaultMethod(boolean defaultMethod) {
            this.priceChange.defaultMethod = defaultMethod;
            return this;
        }

        public Builder2 setPublishType(GoodsPublishType publishType) {
            this.priceChange.publishType = publishType;
            return this;
        }

        public Builder2 setSourceType(WaimaiSourceType sourceType) {
            this.priceChange.sourceType = sourceType;
            return this;
        }

        /**
         * Each call returns a separate copy of the working instance.
         */
        public GoodsPriceChange build() {
            return new GoodsPriceChange(this.priceChange);
        }
    }

    public long getChangeKey() {
        return changeKey;
    }

    public String getChangeName() {
        return changeName;
    }

    public GoodsChangePriceType getChangePriceType() {
        return changePriceType;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public boolean isDefaultMethod() {
        return defaultMethod;
    }

    public GoodsPublishType getPublishType() {
        return publishType;
    }

    public WaimaiSourceType getSourceType() {
        return sourceType;
    }
}
