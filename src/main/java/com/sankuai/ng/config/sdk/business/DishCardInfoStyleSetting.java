/*
 * Pairs one dish card display field, given as a DishCardInfoStyleSettingFieldType, with a
 * show-or-hide flag; DishCardInfoStyleSettingList gathers several of these into one list. Builder2
 * sets the two values in any order, and build() copies both into a new instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public class DishCardInfoStyleSetting {

    /**
     * 菜品卡片显示内容
     */
    private DishCardInfoStyleSettingFieldType dishCardInfoStyleSettingFieldType;

    /**
     * 显示规则 <br/>
     * 1-显示 <br/>
     * 0-隐藏
     */
    @ConvertField(value = "showRule", intTrue = 1)
    private boolean showRule;

    public DishCardInfoStyleSetting() {
    }

    /**
     * Copies both values; if the builder never set them, the enum field stays null and showRule
     * stays false.
     */
    public DishCardInfoStyleSetting(DishCardInfoStyleSetting other) {
        this.dishCardInfoStyleSettingFieldType = other.dishCardInfoStyleSettingFieldType;
        this.showRule = other.showRule;
    }

    public DishCardInfoStyleSettingFieldType getDishCardInfoStyleSettingFieldType() {
        return dishCardInfoStyleSettingFieldType;
    }

    public boolean getShowRule() {
        return showRule;
    }

    public static class Builder2 {
        private final DishCardInfoStyleSetting setting = new DishCardInfoStyleSetting();

        public Builder2 dishCardInfoStyleSettingFieldType(DishCardInfoStyleSettingFieldType dishCardInfoStyleSettingFieldType) {
            setting.dishCardInfoStyleSettingFieldType = dishCardInfoStyleSettingFieldType;
            return this;
        }

        public Builder2 showRule(boolean showRule) {
            setting.showRule = showRule;
            return this;
        }

        public DishCardInfoStyleSetting build() {
            return new DishCardInfoStyleSetting(setting);
        }
    }

}
