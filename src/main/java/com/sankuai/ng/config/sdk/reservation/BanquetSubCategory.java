/*
 * Describes one banquet sub-category: enabled and deleted flags, its own id and name, the id of
 * its parent category, a source type and a remark. Both flags carry ConvertField annotations with
 * intTrue set to 1. Objects are filled through BanquetSubCategoryBuilder, whose build() returns a
 * copy of the draft, and are read through getters.
 */
package com.sankuai.ng.config.sdk.reservation;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 宴会订位子类目
 */
public final class BanquetSubCategory {
    /**
     * 状态
     */
    @ConvertField(value = "status", intTrue = 1)
    boolean enabled;

    /**
     * 子类目id
     */
    long categoryId;

    /**
     * 子类目名称
     */
    String categoryName;

    /**
     * 父类目id
     */
    long parentCategoryId;

    /**
     * 来源总部标示 1：总部 2：门店
     */
    BanquetSourceType sourceType;

    /**
     * 是否删除
     */
    @ConvertField(value = "deleted", intTrue = 1)
    boolean deleted;

    /**
     * 备注
     */
    String remark;

    public BanquetSubCategory() {
    }

    /**
     * Copies all seven fields; sourceType is shared by reference, and a null src throws
     * NullPointerException.
     */
    public BanquetSubCategory(BanquetSubCategory src) {
        this.enabled = src.enabled;
        this.categoryId = src.categoryId;
        this.categoryName = src.categoryName;
        this.parentCategoryId = src.parentCategoryId;
        this.sourceType = src.sourceType;
        this.deleted = src.deleted;
        this.remark = src.remark;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getParentCategoryId() {
        return parentCategoryId;
    }

    public BanquetSourceType getSourceType() {
        return sourceType;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Setters can be chained in any order; unset flags stay false, ids stay 0 and references stay
     * null.
     */
    public static class BanquetSubCategoryBuilder {
        private BanquetSubCategory banquetSubCategory;

        public BanquetSubCategoryBuilder() {
            this.banquetSubCategory = new BanquetSubCategory();
        }

        public BanquetSubCategoryBuilder setEnabled(boolean enabled) {
            banquetSubCategory.enabled = enabled;
            return this;
        }

        public BanquetSubCategoryBuilder setCategoryId(long categoryId) {
            banquetSubCategory.categoryId = categoryId;
            return this;
        }

        public BanquetSubCategoryBuilder setCategoryName(String categoryName) {
            banquetSubCategory.categoryName = categoryName;
            return this;
        }

        public BanquetSubCategoryBuilder setParentCategoryId(long parentCategoryId) {
            banquetSubCategory.parentCategoryId = parentCategoryId;
            return this;
        }

        public BanquetSubCategoryBuilder setSourceType(BanquetSourceType sourceType) {
            banquetSubCategory.sourceType = sourceType;
            return this;
        }

        public BanquetSubCategoryBuilder setDeleted(boolean deleted) {
            banquetSubCategory.deleted = deleted;
            return this;
        }

        public BanquetSubCategoryBuilder setRemark(String remark) {
            banquetSubCategory.remark = remark;
            return this;
        }

        /**
         * Returns a new instance per call, so reusing the builder does not alter sub-categories
         * already built.
         */
        public BanquetSubCategory build() {
            return new BanquetSubCategory(banquetSubCategory);
        }
    }
}
