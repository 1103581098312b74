/*
 * Gathers fixed upper bounds for downloaded data: counts of dishes, combos, optional combos, dish
 * types, units, guest requests and reasons, plus per-spec and per-combo detail lists. The DataSize
 * caps on DLDishesBean equal SINGLE_VAR_SPEC_DISH_SPECS_MAX_SIZE (6),
 * VAR_SPEC_DISH_METHODS_MAX_SIZE (30) and VAR_SPEC_DISH_FEEDINGS_MAX_SIZE (100). They are written
 * there as literals, so changing a value here does not change those annotations.
 */
package com.sankuai.erp.wx.bean;

public class DcbDataConstant {

    public static final int DISHES_MAX_SIZE = 7000;

    public static final int COMBO_MAX_SIZE = 100;

    public static final int OPTIONAL_COMBO_MAX_SIZE = 20;

    public static final int DISH_TYPE_MAX_SIZE = 100;

    public static final int DISH_UNIT_MAX_SIZE = 100;

    public static final int GUEST_REQUEST_MAX_SIZE = 255;

    public static final int REASON_WITHDRAWAL_MAX_SIZE = 100;

    public static final int Gift_REASON_MAX_SIZE = 100;

    /**
     * 单个规格-菜品规格限制最大值
     */
    public static final int SINGLE_VAR_SPEC_DISH_SPECS_MAX_SIZE = 6;

    /**
     * 单个规格-菜品做法限制最大值
     */
    public static final int SINGLE_SPEC_DISH_METHODS_MAX_SIZE = 20;

    /**
     * 单个规格-菜品加料限制最大值
     */
    public static final int SINGLE_SPEC_DISH_FEEDINGS_MAX_SIZE = 30;

    public static final int SINGLE_OPTIONAL_GROUP_DISHES_MAX_SIZE = 20;

    public static final int VAR_SPEC_DISHES_MAX_SIZE = 100;

    public static final int VAR_SPEC_DISH_FEEDINGS_MAX_SIZE = 100;

    public static final int VAR_SPEC_DISH_METHODS_MAX_SIZE = 30;

    /**
     * 套餐单品分组列表最大限制
     */
    public static final int COMBO_OPTIONAL_DISHES_MAX_SIZE = 200;

    /**
     * 套餐单品分组最大限制
     */
    public static final int COMBO_OPTIONAL_GROUPS_MAX_SIZE = 10;

}
