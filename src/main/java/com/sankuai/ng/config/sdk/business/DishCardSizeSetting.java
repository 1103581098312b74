/*
 * Holds the dish card size as a DishCardSizeType, set through Builder2 and copied into a new
 * instance on build().
 */
package com.sankuai.ng.config.sdk.business;

public final class DishCardSizeSetting {

    public static class Builder2 {
        private DishCardSizeSetting setting = new DishCardSizeSetting();

        public Builder2 dishCardSizeType(DishCardSizeType dishCardSizeType) {
            setting.dishCardSizeType = dishCardSizeType;
            return this;
        }

        public DishCardSizeSetting build() {
            return new DishCardSizeSetting(setting);
        }
    }

    public DishCardSizeSetting() {
    }

    public DishCardSizeSetting(DishCardSizeSetting other) {
        this.dishCardSizeType = other.dishCardSizeType;
    }

    /**
     * 菜品高级设置-卡片尺寸
     */
    DishCardSizeType dishCardSizeType;

    public DishCardSizeType getDishCardSizeType() {
        return dishCardSizeType;
    }
}
