/*
 * Immutable goods-list parameters that add show-recommended and show-all flags to GoodsParam.
 * FilterParamBuilder collects them alongside the inherited setters, and buildFilterParam or build
 * hands the builder to the private constructor.
 */
package com.sankuai.ng.business.goods.common.param;

import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;

import io.reactivex.annotations.NonNull;

public final class FilterParam extends GoodsParam {

    /**
     * 是否显示推荐
     */
    public final boolean isShowRecommended;

    /**
     * 是否显示全部
     */
    public final boolean isShowAll;

    /**
     * Both flags are false when their setters are never called, because the builder fields start
     * unset.
     */
    private FilterParam(FilterParamBuilder builder) {
        super(builder);
        isShowRecommended = builder.isShowRecommended;
        isShowAll = builder.isShowAll;
    }

    public static final class FilterParamBuilder extends GoodsParam.Builder2<FilterParam.FilterParamBuilder> {

        /**
         * 是否显示推荐
         */
        private boolean isShowRecommended;

        /**
         * 是否显示全部
         */
        private boolean isShowAll;

        public FilterParamBuilder(@NonNull GoodsSourceType sourceType, @NonNull CategoryStyle categoryStyle) {
            super(sourceType, categoryStyle);
        }

        public FilterParamBuilder withShowAll(boolean isShowAll) {
            this.isShowAll = isShowAll;
            return thisBuilder();
        }

        public FilterParamBuilder withShowRecommended(boolean isShowRecommended) {
            this.isShowRecommended = isShowRecommended;
            return thisBuilder();
        }

        public FilterParam buildFilterParam() {
            return new FilterParam(this);
        }

        /**
         * Returning this lets the inherited Builder2 setters chain with the FilterParamBuilder
         * type, e.g. withFiltered(true).withShowAll(true).
         */
        @Override
        protected FilterParam.FilterParamBuilder self() {
            return thisBuilder();
        }

        /**
         * Same object as buildFilterParam, typed as GoodsParam.
         */
        @Override
        public GoodsParam build() {
            return buildFilterParam();
        }

        protected FilterParam.FilterParamBuilder thisBuilder() {
            return this;
        }
    }
}
