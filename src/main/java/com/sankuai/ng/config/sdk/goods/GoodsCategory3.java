/*
 * Carries one goods category: id, name and code, parent id, description, type, sort order, publish
 * and source types, and a list of SpuIdentifier entries. Instances come either from the no-arg
 * constructor with direct writes to the package-private fields, or from GoodsCategoryBuilder,
 * which fills a single target and returns a shallow copy on build(). The getters only read, so a
 * built category changes only through same-package field writes or through its shared spus list.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

public final class GoodsCategory3 {
    /**
     * Package-private fields, so any class in this package can set them without the builder. id
     * and parentId read 0 when never set.
     */
    long id;
    String name;
    String code;
    long parentId;
    String description;
    /**
     * The three enum fields start at NONE, USER and UNKNOWN. A builder that never calls their
     * setters keeps these defaults, while passing null replaces them with null.
     */
    GoodsCategoryType categoryType = GoodsCategoryType.NONE;
    int sortOrder;
    GoodsPublishType publishType = GoodsPublishType.USER;
    WaimaiSourceType sourceType = WaimaiSourceType.UNKNOWN;
    @ConvertField("spus")
    List<SpuIdentifier> spus;

    public GoodsCategory3() {

    }

    /**
     * Copies field by field, so a field added to the class must be added here too, or build()
     * silently drops it. The spus list is shared, not cloned, and a null argument throws
     * NullPointerException.
     */
    public GoodsCategory3(GoodsCategory3 old) {
        this.id = old.id;
        this.name = old.name;
        this.code = old.code;
        this.parentId = old.parentId;
        this.description = old.description;
        this.categoryType = old.categoryType;
        this.sortOrder = old.sortOrder;
        this.publishType = old.publishType;
        this.sourceType = old.sourceType;
        this.spus = old.spus;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public long getParentId() {
        return parentId;
    }

    public String getDescription() {
        return description;
    }

    public GoodsCategoryType getCategoryType() {
        return categoryType;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public GoodsPublishType getPublishType() {
        return publishType;
    }

    public WaimaiSourceType getSourceType() {
        return sourceType;
    }

    public List<SpuIdentifier> getSpus() {
        return spus;
    }

    public static class GoodsCategoryBuilder {
        private GoodsCategory3 target;

        {
            this.target = new GoodsCategory3();
        }

        public GoodsCategoryBuilder setId(long id) {
            target.id = id;
            return this;
        }

        public GoodsCategoryBuilder setName(String name) {
            target.name = name;
            return this;
        }

        public GoodsCategoryBuilder setCode(String code) {
            target.code = code;
            return this;
        }

        public GoodsCategoryBuilder setParentId(long parentId) {
            target.parentId = parentId;
            return this;
        }

        public GoodsCategoryBuilder setDescription(String description) {
            target.description = description;
            return this;
        }

        public GoodsCategoryBuilder setCategoryType(GoodsCategoryType categoryType) {
            target.categoryType = categoryType;
            return this;
        }

        public GoodsCategoryBuilder setSortOrder(int sortOrder) {
            target.sortOrder = sortOrder;
            return this;
        }

        public GoodsCategoryBuilder setPublishType(GoodsPublishType publishType) {
            target.publishType = publishType;
            return this;
        }

        public GoodsCategoryBuilder setSourceType(WaimaiSourceType sourceType) {
            target.sourceType = sourceType;
            return this;
        }

        public GoodsCategoryBuilder setSpus(List<SpuIdentifier> spus) {
            target.spus = spus;
            return this;
        }

        public GoodsCategory3 build() {
            // The builder keeps its target after build(), so setters called afterwards change only
            // later builds.
            return new GoodsCategory3(target);
        }
    }
}
