/*
 * Groups the table area settings as two lists: category configs per area and price category
 * configs per area. Builder2.build() copies the references into a new instance, so the lists are
 * shared with whoever supplied them.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * POS table area config
 */
public final class TableAreaConfig {
    /**
     * The annotation supplies a name that differs from the field's own name. Renaming the Java
     * field leaves that name unchanged, and changing the annotation value alone leaves the getter
     * untouched.
     */
    @ConvertField("posTableAreaCategoryConfigList")
    List<AreaCategoryConfig> areaCategoryConfigs;
    @ConvertField("posTableAreaPriceCategoryConfigList")
    List<AreaPriceCategoryConfig> areaPriceCategoryConfigs;

    public TableAreaConfig() {
    }

    /**
     * Only the two list references are copied. Adding to a list after build() therefore changes
     * what this instance returns.
     */
    public TableAreaConfig(TableAreaConfig other) {
        this.areaCategoryConfigs = other.areaCategoryConfigs;
        this.areaPriceCategoryConfigs = other.areaPriceCategoryConfigs;
    }

    public List<AreaCategoryConfig> getAreaCategoryConfigs() {
        return areaCategoryConfigs;
    }

    public List<AreaPriceCategoryConfig> getAreaPriceCategoryConfigs() {
        return areaPriceCategoryConfigs;
    }

    public static class Builder2 {
        private TableAreaConfig target = new TableAreaConfig();

        public Builder2 setAreaCategoryConfigs(List<AreaCategoryConfig> areaCategoryConfigs) {
            target.areaCategoryConfigs = areaCategoryConfigs;
            return this;
        }

        public Builder2 setAreaPriceCategoryConfigs(List<AreaPriceCategoryConfig> areaPriceCategoryConfigs) {
            target.areaPriceCategoryConfigs = areaPriceCategoryConfigs;
            return this;
        }

        public TableAreaConfig build() {
            return new TableAreaConfig(target);
        }
    }
}
