/*
 * Classifies goods as none, goods-or-combo, side, box or banquet combo by an int code.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.Objects;

/**
 * 商品类型枚举
 */
public enum GoodsCategoryEnum {
    NONE(0),
    GOODS_AND_COMBO(1),
    SIDE(2),//加料
    BOX(3),//打包盒
    BANQUET_COMBO(4);//宴会套餐

    private final int type;

    GoodsCategoryEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * getType() returns a primitive that Objects.equals boxes, so matching is by value: isSide(2)
     * is true and isSide(null) is false.
     */
    public static Boolean isSide(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, SIDE.getType());
    }

    public static Boolean isBox(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, BOX.getType());
    }

    /**
     * Code 4 here, while GoodsSpuTypeEnum uses 60 for BANQUET_COMBO, so the two code sets must not
     * be mixed.
     */
    public static Boolean isBanquetCombo(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, BANQUET_COMBO.getType());
    }

}
