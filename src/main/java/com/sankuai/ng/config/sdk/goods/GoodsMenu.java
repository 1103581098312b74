/*
 * Describes one menu: key, name, sale times, menu items, extra option groups, a sale time type and
 * time slots. Builder2 fills a working GoodsMenu, and build() returns a copy from the copy
 * constructor. The built menu exposes only getters, and its lists stay shared with whatever the
 * builder was given.
 */
package com.sankuai.ng.config.sdk.goods;

import java.util.List;

/**
 * @Description [商品菜单]
 */
public final class GoodsMenu {
    /**
     * long Key
     */
    long menuKey;
    /**
     * 菜单名称
     */
    String menuName;
    /**
     * 商品可售卖时间
     */
    List<GoodsSaleTime> saleTimes;

    /**
     * 菜单商品列表
     */
    List<GoodsTagConfig> menuItems;

    /**
     * Extra ComboOptionGroup entries, held by reference like the other lists.
     */
    List<ComboOptionGroup> menuExtras;

    /**
     * 可售卖时间类型
     */
    GoodsMenuSaleTimeType saleTimeType;

    /**
     * 时段配置
     */
    List<GoodsTimeSlot> timeSlots;

    /**
     * Every field starts null or 0; saleTimeType has no initializer, so it stays null unless it is
     * set.
     */
    public GoodsMenu() {
    }

    /**
     * Shallow copy of all seven fields; a new field must be added here for build() to keep it.
     */
    public GoodsMenu(GoodsMenu another) {
        this.menuKey = another.menuKey;
        this.menuName = another.menuName;
        this.saleTimes = another.saleTimes;
        this.menuItems = another.menuItems;
        this.menuExtras = another.menuExtras;
        this.saleTimeType = another.saleTimeType;
        this.timeSlots = another.timeSlots;
    }

    public long getMenuKey() {
        return menuKey;
    }

    public String getMenuName() {
        return menuName;
    }

    public List<GoodsSaleTime> getSaleTimes() {
        return saleTimes;
    }

    public List<GoodsTagConfig> getMenuItems() {
        return menuItems;
    }

    public List<ComboOptionGroup> getMenuExtras() {
        return menuExtras;
    }

    public GoodsMenuSaleTimeType getSaleTimeType() {
        return saleTimeType;
    }

    public List<GoodsTimeSlot> getTimeSlots() {
        return timeSlots;
    }

    public static class Builder2 {

        private GoodsMenu menu;

        public Builder2() {
            menu = new GoodsMenu();
        }

        public Builder2 setMenuKey(long menuKey) {
            this.menu.menuKey = menuKey;
            return this;
        }

        public Builder2 setMenuName(String menuName) {
            this.menu.menuName = menuName;
            return this;
        }

        public Builder2 setSaleTimes(List<GoodsSaleTime> saleTimes) {
            this.menu.saleTimes = saleTimes;
            return this;
        }

        public Builder2 setMenuItems(List<GoodsTagConfig> menuItems) {
            this.menu.menuItems = menuItems;
            return this;
        }

        public Builder2 setMenuExtras(List<ComboOptionGroup> menuExtras) {
            this.menu.menuExtras = menuExtras;
            return this;
        }

        public Builder2 setSaleTimeType(GoodsMenuSaleTimeType saleTimeType) {
            this.menu.saleTimeType = saleTimeType;
            return this;
        }

        public Builder2 setTimeSlots(List<GoodsTimeSlot> timeSlots) {
            this.menu.timeSlots = timeSlots;
            return this;
        }

        /**
         * Returns a fresh copy on each call.
         */
        public GoodsMenu build() {
            return new GoodsMenu(menu);
        }
    }
}
