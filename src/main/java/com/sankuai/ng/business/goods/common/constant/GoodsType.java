/*
 * Dish types with an optional display tag. NORMAL and SKU have a null tag, and both combo types
 * share 套餐, so a tag alone cannot tell the combos apart.
 */
package com.sankuai.ng.business.goods.common.constant;

/**
 * 菜品类型
 **/
public enum GoodsType {

    /*** 普通菜品*/
    NORMAL(null),
    /*** 称重菜*/
    WEIGHT("称重"),
    /*** 餐盒 */
    BOX("餐盒"),
    /*** 固定套餐*/
    COMBO_FIX("套餐"),
    /*** 自选套餐*/
    COMBO_SELECTABLE("套餐"),
    /*** 多规格菜品 */
    SKU(null),
    ;

    private String tag;

    GoodsType(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
