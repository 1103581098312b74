/*
 * Wraps a list of DishCardInfoStyleSetting entries, one per dish card field, set through Builder2
 * and returned by getDishCardInfoStyleSettings().
 */
package com.sankuai.ng.config.sdk.business;

import java.util.List;

public class DishCardInfoStyleSettingList {

    /**
     * 菜品卡片显示样式配置
     */
    private List<DishCardInfoStyleSetting> dishCardInfoStyleSettings;

    public DishCardInfoStyleSettingList() {
    }

    /**
     * Copies the list reference, not its elements, so the built object, the builder and the caller
     * who passed the list all see any later change to that list.
     */
    public DishCardInfoStyleSettingList(DishCardInfoStyleSettingList other) {
        this.dishCardInfoStyleSettings = other.dishCardInfoStyleSettings;
    }

    public List<DishCardInfoStyleSetting> getDishCardInfoStyleSettings() {
        return dishCardInfoStyleSettings;
    }

    public static class Builder2 {
        private final DishCardInfoStyleSettingList setting = new DishCardInfoStyleSettingList();

        public Builder2 dishCardInfoStyleSettings(List<DishCardInfoStyleSetting> dishCardInfoStyleSettings) {
            setting.dishCardInfoStyleSettings = dishCardInfoStyleSettings;
            return this;
        }

        public DishCardInfoStyleSettingList build() {
            return new DishCardInfoStyleSettingList(setting);
        }
    }
}
