/*
 * Describes one goods attribute: its key, type, name, value range, publish channel and source,
 * plus minimum and maximum selection counts. Instances come from Builder2, which fills a working
 * object and returns a field-by-field copy on build(), or from the copy constructor. Only getters
 * are public, and the fields are package-private, so only code in this package can change them
 * after construction.
 */
package com.sankuai.ng.config.sdk.goods;

/**
 *
 * 菜品属性
 */
public final class GoodsAttribute {

    /**
     * Long key
     */
    long attributeKey;
    /**
     * 属性类型
     */
    GoodsAttributeType attributeType = GoodsAttributeType.NONE;
    /**
     * 属性描述
     */
    String attributeName;
    /**
     * 属性最小值
     */
    long minValue;
    /**
     * 属性最大值
     */
    long maxValue;

    /**
     * 发布渠道
     */
    GoodsPublishType publishType;
    /**
     * 外卖来源类型
     */
    WaimaiSourceType sourceType;

    /**
     * 最少选择数
     */
    int selectMin;

    /**
     * 最多选择数
     */
    int selectMax;


    /**
     * attributeType starts as NONE, while publishType and sourceType start null and the numeric
     * fields start at 0.
     */
    public GoodsAttribute() {
    }

    /**
     * Copies all nine fields one by one; a field added to the class needs a line here, or build()
     * will leave it at its default.
     */
    public GoodsAttribute(GoodsAttribute another) {
        this.attributeKey = another.attributeKey;
        this.attributeType = another.attributeType;
        this.attributeName = another.attributeName;
        this.minValue = another.minValue;
        this.maxValue = another.maxValue;
        this.publishType = another.publishType;
        this.sourceType = another.sourceType;
        this.selectMin = another.selectMin;
        this.selectMax = another.selectMax;
    }

    /**
     * Setters write into one working GoodsAttribute and store each value exactly as given,
     * including the range and selection bounds.
     */
    public static class Builder2 {

        private GoodsAttribute goodsAttribute;

        public Builder2() {
            goodsAttribute = new GoodsAttribute();
        }

        public Builder2 setAttributeKey(long attributeKey) {
            this.goodsAttribute.attributeKey = attributeKey;
            return this;
        }

        public Builder2 setAttributeType(GoodsAttributeType attributeType) {
            this.goodsAttribute.attributeType = attributeType;
            return this;
        }

        public Builder2 setAttributeName(String attributeName) {
            this.goodsAttribute.attributeName = attributeName;
            return this;
        }

        public Builder2 setMinValue(long minValue) {
            this.goodsAttribute.minValue = minValue;
            return this;
        }

        public Builder2 setMaxValue(long maxValue) {
            this.goodsAttribute.maxValue = maxValue;
            return this;
        }

        public Builder2 setPublishType(GoodsPublishType publishType) {
            this.goodsAttribute.publishType = publishType;
            return this;
        }

        public Builder2 setSourceType(WaimaiSourceType sourceType) {
            this.goodsAttribute.sourceType = sourceType;
            return this;
        }

        public Builder2 setSelectMin(int selectMin) {
            this.goodsAttribute.selectMin = selectMin;
            return this;
        }

        public Builder2 setSelectMax(int selectMax) {
            this.goodsAttribute.selectMax = selectMax;
            return this;
        }

        /**
         * Each call returns a new copy, so one builder can produce several attributes that differ
         * only in the fields set between calls.
         */
        public GoodsAttribute build() {
            return new GoodsAttribute(this.goodsAttribute);
        }
    }

    public long getAttributeKey() {
        return attributeKey;
    }

    public GoodsAttributeType getAttributeType() {
        return attributeType;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public long getMinValue() {
        return minValue;
    }

    public long getMaxValue() {
        return maxValue;
    }

    public GoodsPublishType getPublishType() {
        return publishType;
    }

    public WaimaiSourceType getSourceType() {
        return sourceType;
    }

    public int getSelectMin() {
        return selectMin;
    }

    public int getSelectMax() {
        return selectMax;
    }
}
