/*
 * Holds one goods category: key, name, code, type, sort index, publish channel, source type, spec
 * groups, spu identifiers and parent key. Builder2 fills a protected working instance, and build()
 * returns a copy made by the copy constructor. GoodsCategoryDetail reuses that same constructor
 * through super. The class is not final and its fields are package-private, so the subclass and
 * its builder in this package write them directly.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

public class GoodsCategory2 {


    /**
     * long Key
     */
    long categoryKey;
    /**
     * 商品分类名称
     */
    String name;

    /**
     * 商品分类Code
     */
    String code;

    /**
     * categoryType类型
     */
    GoodsCategoryType categoryType = GoodsCategoryType.NONE;

    /**
     * 分类排序码
     */
    int sortIndex;

    /**
     * 分类发布方式
     */
    GoodsPublishType publishType = GoodsPublishType.USER;
    /**
     * 商品源类型
     */
    WaimaiSourceType sourceType = WaimaiSourceType.UNKNOWN;

    /**
     * Lists of GoodsCategory3, kept and copied by reference like the spus list.
     */
    List<GoodsCategory3> specGroups;

    /**
     * spu列表
     */
    @ConvertField("spus")
    List<SpuIdentifier> spus;

    /**
     * 父级key
     */
    long parentKey;

    public GoodsCategory2() {
    }

    public static class Builder2 {

        /**
         * Protected so subclasses can reach the working instance; it starts with categoryType
         * NONE, publishType USER and sourceType UNKNOWN from the field initializers.
         */
        protected GoodsCategory2 category;

        public Builder2() {
            category = new GoodsCategory2();
        }

        public Builder2 setCategoryKey(long categoryKey) {
            this.category.categoryKey = categoryKey;
            return this;
        }

        public Builder2 setName(String name) {
            this.category.name = name;
            return this;
        }

        public Builder2 setCode(String code) {
            this.category.code = code;
            return this;
        }

        public Builder2 setCategoryType(GoodsCategoryType categoryType) {
            this.category.categoryType = categoryType;
            return this;
        }

        public Builder2 setSortIndex(int sortIndex) {
            this.category.sortIndex = sortIndex;
            return this;
        }

        public Builder2 setPublishType(GoodsPublishType publishType) {
            this.category.publishType = publishType;
            return this;
        }

        public Builder2 setSourceType(WaimaiSourceType sourceType) {
            this.category.sourceType = sourceType;
            return this;
        }

        public Builder2 setSpecGroups(List<GoodsCategory3> specGroups) {
            this.category.specGroups = specGroups;
            return this;
        }

        public Builder2 setSpus(List<SpuIdentifier> spus) {
            this.category.spus = spus;
            return this;
        }

        public Builder2 setParentKey(long parentKey) {
            this.category.parentKey = parentKey;
            return this;
        }

        /**
         * Copies the working instance, so later setter calls on the builder do not touch
         * categories already built.
         */
        public GoodsCategory2 build() {
            return new GoodsCategory2(category);
        }
    }

    /**
     * Shallow copy of all ten fields, with the specGroups and spus lists shared.
     * GoodsCategoryDetail builds through this constructor, so a field added here reaches the
     * subclass as well.
     */
    public GoodsCategory2(GoodsCategory2 another) {
        this.categoryKey = another.categoryKey;
        this.name = another.name;
        this.code = another.code;
        this.categoryType = another.categoryType;
        this.sortIndex = another.sortIndex;
        this.publishType = another.publishType;
        this.sourceType = another.sourceType;
        this.specGroups = another.specGroups;
        this.spus = another.spus;
        this.parentKey = another.parentKey;
    }

    public long getCategoryKey() {
        return categoryKey;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public GoodsCategoryType getCategoryType() {
        return categoryType;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public GoodsPublishType getPublishType() {
        return publishType;
    }

    public WaimaiSourceType getSourceType() {
        return sourceType;
    }

    public List<GoodsCategory3> getSpecGroups() {
        return specGroups;
    }

    public List<SpuIdentifier> getSpus() {
        return spus;
    }

    public long getParentKey() {
        return parentKey;
    }
}
