/*
 * Carries the method rules for one goods: whether a method is required, a sort order, and an
 * upper-limit switch with its count. Builder2 stages the values, and build() copies them into a
 * new instance. The two boolean flags carry ConvertField metadata with intTrue = 1, which this
 * class itself never reads.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * Method maintenance config for goods
 */
public final class GoodsMethodLimit {
    long goodsId;
    /**
     * Defaults to false. An unset flag and one explicitly set to false can't be told apart.
     */
    @ConvertField(intTrue = 1, value = "methodRequired")
    boolean methodRequired;
    int sortOrder;
    /**
     * upperLimit and limitCount are independent fields. A count set while upperLimit is false is
     * still stored and returned by getLimitCount. Callers that only want the count when the limit
     * applies must check isUpperLimit first.
     */
    @ConvertField(intTrue = 1, value = "upperLimit")
    boolean upperLimit;
    int limitCount;

    public GoodsMethodLimit() {
    }

    /**
     * The fields are all primitives, so the copy holds its own values and later builder calls
     * can't affect it.
     */
    public GoodsMethodLimit(GoodsMethodLimit other) {
        this.goodsId = other.goodsId;
        this.methodRequired = other.methodRequired;
        this.sortOrder = other.sortOrder;
        this.upperLimit = other.upperLimit;
        this.limitCount = other.limitCount;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public boolean isMethodRequired() {
        return methodRequired;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isUpperLimit() {
        return upperLimit;
    }

    public int getLimitCount() {
        return limitCount;
    }

    /**
     * A builder can be reused. Each build() copies the current target, so earlier settings carry
     * into later builds.
     */
    public static class Builder2 {
        private GoodsMethodLimit target = new GoodsMethodLimit();

        public Builder2 setGoodsId(long goodsId) {
            target.goodsId = goodsId;
            return this;
        }

        public Builder2 setMethodRequired(boolean methodRequired) {
            target.methodRequired = methodRequired;
            return this;
        }

        public Builder2 setSortOrder(int sortOrder) {
            target.sortOrder = sortOrder;
            return this;
        }

        public Builder2 setUpperLimit(boolean upperLimit) {
            target.upperLimit = upperLimit;
            return this;
        }

        public Builder2 setLimitCount(int limitCount) {
            target.limitCount = limitCount;
            return this;
        }

        public GoodsMethodLimit build() {
            return new GoodsMethodLimit(target);
        }
    }
}
