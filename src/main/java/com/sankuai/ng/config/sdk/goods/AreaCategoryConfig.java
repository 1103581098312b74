/*
 * Holds an area id together with a list of category ids and a list of excluded category ids,
 * assembled through Builder2. Builder2.build() copies the staged fields into a fresh instance, but
 * the two lists are passed on by reference, so the built object shares them with whoever supplied
 * them.
 */
package com.sankuai.ng.config.sdk.goods;

import java.util.List;

/**
 * Area category config
 */
public final class AreaCategoryConfig {
    long areaId;
    List<Long> categoryIds;
    List<Long> excludedCategoryIds;

    public AreaCategoryConfig() {
    }

    /**
     * Used by build() to copy the fields one by one. The lists are assigned, not cloned, so a
     * later change to a list shows through both objects.
     */
    public AreaCategoryConfig(AreaCategoryConfig other) {
        this.areaId = other.areaId;
        this.categoryIds = other.categoryIds;
        this.excludedCategoryIds = other.excludedCategoryIds;
    }

    public long getAreaId() {
        return areaId;
    }

    public List<Long> getCategoryIds() {
        return categoryIds;
    }

    public List<Long> getExcludedCategoryIds() {
        return excludedCategoryIds;
    }

    public static class Builder2 {
        private AreaCategoryConfig target = new AreaCategoryConfig();

        public Builder2 setAreaId(long areaId) {
            target.areaId = areaId;
            return this;
        }

        public Builder2 setCategoryIds(List<Long> categoryIds) {
            target.categoryIds = categoryIds;
            return this;
        }

        public Builder2 setExcludedCategoryIds(List<Long> excludedCategoryIds) {
            target.excludedCategoryIds = excludedCategoryIds;
            return this;
        }

        public AreaCategoryConfig build() {
            return new AreaCategoryConfig(target);
        }
    }
}
