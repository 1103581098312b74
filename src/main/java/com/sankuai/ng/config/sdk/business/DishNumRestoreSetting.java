/*
 * Carries the switch for reducing the sellable quantity first when an item sells out, set through
 * Builder2 and read through getDishNumRestore().
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public class DishNumRestoreSetting {

    public static class Builder2 {
        private DishNumRestoreSetting setting = new DishNumRestoreSetting();

        public Builder2 dishNumRestore(boolean dishNumRestore) {
            setting.dishNumRestore = dishNumRestore;
            return this;
        }

        public DishNumRestoreSetting build() {
            return new DishNumRestoreSetting(setting);
        }
    }

    public DishNumRestoreSetting() {
    }

    /**
     * Used by build() to copy the builder's instance; an unset switch copies as false.
     */
    public DishNumRestoreSetting(DishNumRestoreSetting other) {
        this.dishNumRestore = other.dishNumRestore;
    }

    /**
     * 商品售罄时，优先减少可售数量
     */
    @ConvertField(value = "dishNumRestore", intTrue = 1)
    boolean dishNumRestore;

    public boolean getDishNumRestore() {
        return dishNumRestore;
    }
}
