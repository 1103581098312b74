/*
 * Dish price adjustment kinds with integer codes 0, 1 and 2, plus null-tolerant checks and a
 * lookup that never returns null.
 */
package com.sankuai.ng.consants.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜价调整类型
 */
public enum AdjustTypeEnum {
    /*
     * 价格正常
     */
    NORMAL(0, ""),

    /*
     * 时价下调
     */
    POSITIVE(1, ""),

    /*
     * 时价上调
     */
    NEGATIVE(2, "");

    private int type;

    private String desc;

    AdjustTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public static boolean isNormal(Integer type) {
        // A null code counts as normal, whereas isPositive and isNegative return false for null.
        // The null test runs first, so unboxing never sees null.
        return type == null || AdjustTypeEnum.NORMAL.type == type;
    }

    public static boolean isPositive(Integer type) {
        return type != null && AdjustTypeEnum.POSITIVE.type == type;
    }

    public static boolean isNegative(Integer type) {
        return type != null && AdjustTypeEnum.NEGATIVE.type == type;
    }


    public int getType() {
        return type;
    }

    /**
     * Returns a fresh mutable list of every code in declaration order, giving 0, 1, 2.
     */
    public static List<Integer> getAlTypeList(){
        List<Integer> typeList = new ArrayList<>();
        for (AdjustTypeEnum adjustTypeEnum : AdjustTypeEnum.values()) {
            typeList.add(adjustTypeEnum.type);
        }

        return typeList;
    }

    public static AdjustTypeEnum fromValue(int intValue) {
        if (AdjustTypeEnum.NORMAL.type == intValue) {
            return AdjustTypeEnum.NORMAL;
        } else if (AdjustTypeEnum.POSITIVE.type == intValue) {
            return AdjustTypeEnum.POSITIVE;
        } else if (AdjustTypeEnum.NEGATIVE.type == intValue) {
            return AdjustTypeEnum.NEGATIVE;
        }
        // Unknown codes fall back to NORMAL; for example, fromValue(7) returns NORMAL, so it
        // cannot be told apart from fromValue(0).
        return AdjustTypeEnum.NORMAL;
    }
}
