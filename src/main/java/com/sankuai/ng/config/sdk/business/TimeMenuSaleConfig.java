/*
 * Holds whether seasonal-menu dishes may be ordered together with other dishes. Per the field
 * comment, true allows it and false does not, and the boolean default makes it false. Builder2
 * writes a draft, and build() copies it.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * @Description 时令菜单与时令菜单以外开关
 */
@Accessors(fluent = true)
@Getter
public class TimeMenuSaleConfig {

    /**
     * true 允许时令菜单和其它菜单一起点
     * false 不允许
     */
    @ConvertField(value = "timeMenuAndOtherDishSale",intTrue = 1)
    boolean timeMenuAndOtherDishSale;


    public TimeMenuSaleConfig() {
    }

    /**
     * A null source throws NullPointerException.
     */
    public TimeMenuSaleConfig(TimeMenuSaleConfig source) {
        this.timeMenuAndOtherDishSale = source.timeMenuAndOtherDishSale;
    }

    public static class Builder2 {
        private TimeMenuSaleConfig target = new TimeMenuSaleConfig();

        public Builder2 setTimeMenuAndOtherDishSale(boolean timeMenuAndOtherDishSale) {
            target.timeMenuAndOtherDishSale = timeMenuAndOtherDishSale;
            return this;
        }

        public TimeMenuSaleConfig build() {
            return new TimeMenuSaleConfig(target);
        }
    }
}
