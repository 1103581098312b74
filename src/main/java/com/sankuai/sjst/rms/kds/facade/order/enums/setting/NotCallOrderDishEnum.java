package com.sankuai.sjst.rms.kds.facade.order.enums.setting;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类菜品不叫号: the setting holds the ids of the dish categories that are not called; by default
 * none.
 */
public enum NotCallOrderDishEnum {
    ;

    /**
     * A new mutable list on every call, so callers can change it without affecting others.
     */
    public static List<String> getEmpty() {
        return new ArrayList<>();
    }
}
