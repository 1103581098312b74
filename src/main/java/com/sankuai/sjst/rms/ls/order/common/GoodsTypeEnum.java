/*
 * Codes dish kinds as NORMAL 1, FEEDING 2, COMBO 4, BOX 5 and BANQUET_COMBO 6, with no constant
 * for 3. Linear scans look a kind up by code or name and return null when nothing matches.
 * isComboGoods groups the two combo kinds together.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 菜品类型枚举
 */
public enum GoodsTypeEnum {
    NORMAL(1, "正常"),

    FEEDING(2, "加料"),

    COMBO(4, "套餐"),

    BOX(5,"餐盒"),

    BANQUET_COMBO(6, "宴会套餐");


    private String name;

    private Integer type;

    GoodsTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    public static boolean isValid(Integer type) {
        return null != getByType(type);
    }

    public static String getName(Integer type) {
        for (GoodsTypeEnum gte : values()) {
            if (gte.getType().equals(type)) {
                return gte.name;
            }
        }
        return null;
    }

    public static Integer getType(String name) {
        for (GoodsTypeEnum gte : values()) {
            if (gte.getName().equals(name)) {
                return gte.type;
            }
        }
        return null;
    }

    /**
     * getByType(3) returns null because no constant carries code 3.
     */
    public static GoodsTypeEnum getByType(Integer type) {
        for (GoodsTypeEnum gte : values()) {
            if (gte.getType().equals(type)) {
                return gte;
            }
        }
        return null;
    }

    /**
     * True only for 4 or 6; a null code, 1 or 5 gives false.
     */
    public static boolean isComboGoods(Integer type) {
        return COMBO.getType().equals(type) || BANQUET_COMBO.getType().equals(type);
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
