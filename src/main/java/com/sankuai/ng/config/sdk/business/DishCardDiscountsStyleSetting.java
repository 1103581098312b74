/*
 * Holds the dish card discount display style as a raw int, where 1 means expanded and 0 means
 * collapsed. The int is passed through unchecked, so any other number is stored as it is.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public class DishCardDiscountsStyleSetting {

    /**
     * 菜品高级设置 > 卡片优惠显示 <br/>
     * 1-优惠信息展开显示 <br/>
     * 0-优惠信息收起显示
     */
    @ConvertField("dishCardDiscountsStyle")
    private int dishCardDiscountsStyle;

    public DishCardDiscountsStyleSetting(DishCardDiscountsStyleSetting other) {
        this.dishCardDiscountsStyle = other.dishCardDiscountsStyle;
    }

    public DishCardDiscountsStyleSetting() {
    }

    public int getDishCardDiscountsStyle() {
        return dishCardDiscountsStyle;
    }

    public static class Builder2 {
        private final DishCardDiscountsStyleSetting setting = new DishCardDiscountsStyleSetting();

        /**
         * No range check: dishCardDiscountsStyle(2) stores 2, and getDishCardDiscountsStyle() then
         * returns 2.
         */
        public Builder2 dishCardDiscountsStyle(int dishCardDiscountsStyle) {
            setting.dishCardDiscountsStyle = dishCardDiscountsStyle;
            return this;
        }

        public DishCardDiscountsStyleSetting build() {
            return new DishCardDiscountsStyleSetting(setting);
        }
    }

}
