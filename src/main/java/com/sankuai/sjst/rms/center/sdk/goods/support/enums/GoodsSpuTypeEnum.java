/*
 * Types SPU goods by integer code and offers predicates for weighed, banquet combo, side and box
 * goods.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.Objects;

/**
 * 菜品类型枚举
 */
public enum GoodsSpuTypeEnum {

    /**
     * These codes differ from GoodsCategoryEnum: there 2 is side and 3 is box, while here 5 is
     * side and 4 is box.
     */
    NORMAL(0),
    WEIGH_PRICE(3),
    BOX(4),//打包盒
    SIDE(5),//加料
    BANQUET_COMBO(60);//宴会套餐

    private final Integer type;

    GoodsSpuTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Each predicate gives false for null and matches one code only; for example, isWeight(3) is
     * true and isWeight(0) is false.
     */
    public static Boolean isWeight(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, WEIGH_PRICE.getType());
    }

    public static Boolean isBanquetCombo(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, BANQUET_COMBO.getType());
    }

    public static Boolean isSide(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, SIDE.getType());
    }

    public static Boolean isBox(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, BOX.getType());
    }

}
