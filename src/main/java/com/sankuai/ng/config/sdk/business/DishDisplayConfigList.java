/*
 * Wraps a list of DishDisplayConfig entries built through Builder2; the public list field can also
 * be read or replaced directly.
 */
package com.sankuai.ng.config.sdk.business;

import java.util.List;

public class DishDisplayConfigList {

    public static class Builder2 {

        private DishDisplayConfigList setting = new DishDisplayConfigList();

        public Builder2 dishDisplayConfigs(List<DishDisplayConfig> dishDisplayConfigs) {
            setting.dishDisplayConfigs = dishDisplayConfigs;
            return this;
        }

        public DishDisplayConfigList build() {
            return new DishDisplayConfigList(setting);
        }
    }

    public DishDisplayConfigList() {
    }

    /**
     * Shares the list object with the source rather than copying its elements.
     */
    public DishDisplayConfigList(DishDisplayConfigList other) {
        this.dishDisplayConfigs = other.dishDisplayConfigs;
    }

    public List<DishDisplayConfig> dishDisplayConfigs;

    /**
     * Null until a list is set.
     */
    public List<DishDisplayConfig> getDishDisplayConfigs() {
        return dishDisplayConfigs;
    }
}
