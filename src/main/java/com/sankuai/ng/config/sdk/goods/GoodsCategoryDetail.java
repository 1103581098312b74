/*
 * Adds no fields or behaviour to GoodsCategory2; it is a separate type with the same data, and
 * GoodsConfig keeps lists of it as the values of categoryMap. Its own Builder2 repeats each parent
 * setter on a GoodsCategoryDetail working instance, and build() copies that instance through the
 * parent copy constructor.
 */
package com.sankuai.ng.config.sdk.goods;

import java.util.List;

/**
 * desc: Category detail info
 *
 */
public class GoodsCategoryDetail extends GoodsCategory2 {


    public GoodsCategoryDetail() {
    }

    /**
     * Accepts any GoodsCategory2 and copies its fields through super, so a plain category can be
     * turned into a detail object.
     */
    public GoodsCategoryDetail(GoodsCategory2 another) {
        super(another);
    }

    /**
     * Does not extend GoodsCategory2.Builder2 and hides that name inside this class. A setter
     * added to the parent builder has to be repeated here to be available for details.
     */
    public static class Builder2 {

        protected GoodsCategoryDetail categoryDetail;

        public Builder2() {
            categoryDetail = new GoodsCategoryDetail();
        }

        public Builder2 setCategoryKey(long categoryKey) {
            this.categoryDetail.categoryKey = categoryKey;
            return this;
        }

        public Builder2 setName(String name) {
            this.categoryDetail.name = name;
            return this;
        }

        public Builder2 setCode(String code) {
            this.categoryDetail.code = code;
            return this;
        }

        public Builder2 setCategoryType(GoodsCategoryType categoryType) {
            this.categoryDetail.categoryType = categoryType;
            return this;
        }

        public Builder2 setSortIndex(int sortIndex) {
            this.categoryDetail.sortIndex = sortIndex;
            return this;
        }

        public Builder2 setPublishType(GoodsPublishType publishType) {
            this.categoryDetail.publishType = publishType;
            return this;
        }

        public Builder2 setSourceType(WaimaiSourceType sourceType) {
            this.categoryDetail.sourceType = sourceType;
            return this;
        }

        public Builder2 setSpecGroups(List<GoodsCategory3> specGroups) {
            this.categoryDetail.specGroups = specGroups;
            return this;
        }

        public Builder2 setSpus(List<SpuIdentifier> spus) {
            this.categoryDetail.spus = spus;
            return this;
        }

        public Builder2 setParentKey(long parentKey) {
            this.categoryDetail.parentKey = parentKey;
            return this;
        }

        /**
         * Passes the working detail to the copy constructor, giving a new GoodsCategoryDetail on
         * each call.
         */
        public GoodsCategoryDetail build() {
            return new GoodsCategoryDetail(categoryDetail);
        }
    }
}
