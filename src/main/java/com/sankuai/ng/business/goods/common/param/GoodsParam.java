/*
 * Base for the immutable goods query parameter objects. A subclass builder extends Builder2, and
 * the caller chains setters that store a value and return self(). build() then passes the builder
 * to the subclass constructor, which calls this constructor to copy the shared fields into finals.
 * Source type and category style are fixed when the builder is created; every other shared setting
 * stays false, null or 0 until its setter is called.
 */
package com.sankuai.ng.business.goods.common.param;

import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.deal.common.sdk.goods.SpuTimeStatus;

import io.reactivex.annotations.NonNull;

import java.util.Set;

/**
 * The constructor is package-private, so only classes in this package can extend it and supply the
 * shared fields.
 */
public abstract class GoodsParam {

    public final GoodsSourceType sourceType;
    public final CategoryStyle categoryStyle;
    public final boolean isFiltered;
    public final boolean isSellable;
    public final boolean isCombined;
    public final boolean isShowPrice;
    public final boolean isShowImage;
    public final boolean isShowSoldOut;
    /**
     * Holds the builder's set reference without copying it, so later changes to that set show up
     * here; null when withTimeStatuses was never called.
     */
    public final Set<SpuTimeStatus> timeStatuses;
    public final boolean isHideNotInEffectiveTime;
    // 构建器没有对应的设置方法，始终为false
    public final boolean isIncludeSpecial;
    public final boolean isCompact; // 是否紧凑（默认非紧凑）
    public final boolean isNoCache; // 是否不取缓存（默认取缓存）
    /**
     * Stays 0 when withMaxCount is not called.
     */
    public final int maxCount; // 结果需要限制的数量

    /**
     * Reads the builder's private fields directly, which works because Builder2 is nested in this
     * class.
     */
    GoodsParam(Builder2 builder) {
        sourceType = builder.sourceType;
        categoryStyle = builder.categoryStyle;
        isFiltered = builder.isFiltered;
        isCombined = builder.isCombined;
        isSellable = builder.isSellable;
        isShowSoldOut = builder.isShowSoldOut;
        isShowPrice = builder.isShowPrice;
        isShowImage = builder.isShowImage;
        timeStatuses = builder.timeStatuses;
        isHideNotInEffectiveTime = builder.isHideNotInEffectiveTime;

        isIncludeSpecial = builder.isIncludeSpecial;
        isCompact = builder.isCompact;
        isNoCache = builder.isNoCache;
        maxCount = builder.maxCount;
    }

    /**
     * B is the concrete builder type; self() must return that builder so each setter here can
     * return it for chaining.
     */
    public static abstract class Builder2<B extends Builder2> {
        private GoodsSourceType sourceType;
        private CategoryStyle categoryStyle;
        private boolean isFiltered;
        private boolean isCombined;
        private boolean isSellable;
        private boolean isShowSoldOut;
        private boolean isShowPrice;
        private boolean isShowImage;
        private Set<SpuTimeStatus> timeStatuses;
        private boolean isHideNotInEffectiveTime;
        private boolean isIncludeSpecial;
        private boolean isCompact;
        private boolean isNoCache;
        private int maxCount;

        /**
         * Only the two required values are taken here; everything else is left to the with
         * methods.
         */
        public Builder2(@NonNull GoodsSourceType sourceType, @NonNull CategoryStyle categoryStyle) {
            this.sourceType = sourceType;
            this.categoryStyle = categoryStyle;

        }

        /**
         * 设置是否过滤
         *
         * @param isFiltered 是否过滤
         * @return B
         */
        public B withFiltered(boolean isFiltered) {
            this.isFiltered = isFiltered;
            return self();
        }

        /**
         * 设置是否过滤非有效期商品
         *
         * @param isHideNotInEffectiveTime 是否过滤
         * @return B
         */
        public B withHideNotInEffectiveTime(boolean isHideNotInEffectiveTime) {
            this.isHideNotInEffectiveTime = isHideNotInEffectiveTime;
            return self();
        }

        /**
         * 设置时间状态
         *
         * @param timeStatuses 时间状态
         * @return B
         */
        public B withTimeStatuses(Set<SpuTimeStatus> timeStatuses) {
            this.timeStatuses = timeStatuses;
            return self();
        }

        /**
         * 设置是否合并
         *
         * @param isCombined 是否合并
         * @return B
         */
        public B withCombined(boolean isCombined) {
            this.isCombined = isCombined;
            return self();
        }

        /**
         * 设置是否显示价格
         *
         * @param isShowPrice 是否显示价格
         * @return B
         */
        public B withShowPrice(boolean isShowPrice) {
            this.isShowPrice = isShowPrice;
            return self();
        }

        /**
         * 设置是否显示图片
         *
         * @param isShowImage 是否显示图片
         * @return B
         */
        public B withShowImage(boolean isShowImage) {
            this.isShowImage = isShowImage;
            return self();
        }

        /**
         * 设置是否可售卖
         *
         * @param isSellable 是否可售卖
         * @return B
         */
        public B withSellable(boolean isSellable) {
            this.isSellable = isSellable;
            return self();
        }

        /**
         * 设置是否显示已沽清
         *
         * @param isShowSoldOut 是否显示已沽清
         * @return B
         */
        public B withShowSoldOut(boolean isShowSoldOut) {
            this.isShowSoldOut = isShowSoldOut;
            return self();
        }

        /**
         * 设置是否紧凑
         *
         * @param isCompact 是否紧凑
         * @return B
         */
        public B withCompact(boolean isCompact) {
            this.isCompact = isCompact;
            return self();
        }

        /**
         * 设置是否不取缓存
         *
         * @param isNoCache 是否不取缓存
         * @return B
         */
        public B withNoCache(boolean isNoCache) {
            this.isNoCache = isNoCache;
            return self();
        }

        /**
         * Stores the limit as given with no range check, so 0 or negative values pass straight
         * through to maxCount.
         */
        public B withMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return self();
        }

        /**
         * Subclasses return this; every shared setter uses it as its return value.
         */
        protected abstract B self();

        /**
         * Subclasses construct their concrete GoodsParam from this builder; the declared return
         * type is the base class.
         */
        public abstract GoodsParam build();
    }
}
