/*
 * Maps goods type codes 1, 2, 4, 5 and 6 to enum values with a null-returning lookup and a check
 * for the add-on ingredient type. No entry uses code 3, so valueOf(3) returns null.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums;

import java.util.Objects;

/**
 * 商品类型:{1=普通菜，2=加料，4=套餐, 5=餐盒, 6=宴会套餐}
 */
public enum GoodsTypeEnum {
    NORMAL(1, "普通菜"),
    FEEDING(2, "加料"),
    COMBO(4, "套餐"),
    BOX(5, "餐盒"),
    BANQUET_COMBO(6, "宴会套餐");

    private final int type;

    private final String name;

    GoodsTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public static GoodsTypeEnum valueOf(Integer type) {
        if (type == null) {
            return null;
        }
        for (GoodsTypeEnum value : GoodsTypeEnum.values()) {
            // Objects.equals boxes the int type to an Integer before comparing, so the match is by
            // value rather than identity.
            if (Objects.equals(value.getType(), type)) {
                return value;
            }
        }
        return null;
    }
    /**
     * Returns true only for 2; null returns false before any comparison.
     */
    public static boolean isFeeding(Integer type) {
        if (type == null) {
            return false;
        }
        return Objects.equals(FEEDING.getType(), type);
    }
}
