/*
 * Maps showOnOrder (1) and hideOnOrder (2) to labels, with no default code override.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

public class DishPromptOption extends BaseOption {

    public static final int showOnOrder = 1;
    public static final int hideOnOrder = 2;

    /**
     * Package-private, so only classes in this package can create it.
     */
    DishPromptOption() {
    }

    @Override
    protected void fillOptions(Map<Integer, String> options) {
        options.put(showOnOrder, "点餐时展示，加菜时提示且允许售卖");
        options.put(hideOnOrder, "点餐时不展示");
    }
}
