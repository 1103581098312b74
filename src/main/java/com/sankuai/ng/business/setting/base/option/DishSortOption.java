/*
 * Dish ordering choices: place last (1) or use the default order (2). Failed lookups resolve to
 * placing last.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

/**
 * @description: 菜品排列顺序
 */
public class DishSortOption extends BaseOption {
    public static final int SORT_LAST = 1;
    public static final int SORT_DEFAULT = 2;

    DishSortOption() {
    }

    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(SORT_LAST, "排列在最后");
        map.put(SORT_DEFAULT, "默认排列方式");
    }

    @Override
    public Integer getDefaultCode() {
        return SORT_LAST;
    }
}
