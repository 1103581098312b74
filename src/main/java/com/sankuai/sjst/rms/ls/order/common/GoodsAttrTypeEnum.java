/*
 * Codes dish attribute kinds, NORMAL 0 and COOK 1. Static lookups scan values() to convert between
 * the integer code, the display name and the constant. isValid is true only when getByType finds a
 * constant.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum GoodsAttrTypeEnum {
    NORMAL(0, "属性"),
    COOK(1, "做法"),
    ;

    private String name;

    private Integer type;

    GoodsAttrTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    public static boolean isValid(Integer type) {
        return null != getByType(type);
    }

    /**
     * The constant's code is the equals receiver, so a null or unknown code returns null instead
     * of throwing.
     */
    public static String getName(Integer type) {
        for (GoodsAttrTypeEnum gate : values()) {
            if (gate.getType().equals(type)) {
                return gate.name;
            }
        }
        return null;
    }

    /**
     * Reverse lookup that needs an exact, case-sensitive match with the label; a null name returns
     * null.
     */
    public static Integer getType(String name) {
        for (GoodsAttrTypeEnum gate : values()) {
            if (gate.getName().equals(name)) {
                return gate.type;
            }
        }
        return null;
    }

    public static GoodsAttrTypeEnum getByType(Integer type) {
        for (GoodsAttrTypeEnum gate : values()) {
            if (gate.getType().equals(type)) {
                return gate;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
