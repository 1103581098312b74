package com.sankuai.erp.waiter.ng.dish.menu.data;

/**
 * 要高亮显示的菜单项（如搜索命中的菜），高亮范围以其名称为准
 */
public class HighlightSource {

    public DishInfo menu;

    public HighlightSource() {
    }

    public HighlightSource(DishInfo menu) {
        this.menu = menu;
    }

    public DishInfo getMenu() {
        return menu;
    }
}
