/*
 * Dish card size choices whose codes come from DishCardSizeType: large, medium, small and
 * big-image cards. Unknown codes or names resolve to the medium card.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.DishCardSizeType;

import java.util.Map;

/**
 * @description: 菜品卡片大小
 */
public class DishCardSizeOption extends BaseOption {
    /**
     * These values are read from DishCardSizeType when the class initializes, so they are not
     * compile-time constants and can't be used as switch case labels.
     */
    public static final int CARD_SIZE_LARGE = DishCardSizeType.LARGE.getType();
    public static final int CARD_SIZE_MEDIUM = DishCardSizeType.MEDIUM.getType();
    public static final int CARD_SIZE_SMALL = DishCardSizeType.SMALL.getType();
    public static final int CARD_SIZE_BIG_IMAGE = DishCardSizeType.BIG_IMAGE.getType();

    DishCardSizeOption() {

    }

    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(CARD_SIZE_LARGE, "大卡片");
        map.put(CARD_SIZE_MEDIUM, "中卡片");
        map.put(CARD_SIZE_SMALL, "小卡片");
        map.put(CARD_SIZE_BIG_IMAGE, "大图卡片");
    }

    @Override
    public Integer getDefaultCode() {
        return CARD_SIZE_MEDIUM;
    }
}
