/*
 * Flags whether a dish price was modified, YES 1 and NO 2, so 0 is not a valid value. Static
 * helpers scan values() to map a code to its name or constant and a name back to its code, and
 * return null when nothing matches. isValid builds on getByType.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 价格是否被修改
 */
public enum GoodsPriceModifiedEnum {

    YES(1, "是"),

    NO(2, "否"),
    ;

    private String name;

    private Integer type;

    GoodsPriceModifiedEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    public static boolean isValid(Integer type) {
        return null != getByType(type);
    }

    /**
     * getName(1) gives the label of YES; a null code gives null rather than an exception, because
     * the constant's code is the equals receiver.
     */
    public static String getName(Integer type) {
        for (GoodsPriceModifiedEnum gpme : values()) {
            if (gpme.getType().equals(type)) {
                return gpme.name;
            }
        }
        return null;
    }

    public static Integer getType(String name) {
        for (GoodsPriceModifiedEnum gpme : values()) {
            if (gpme.getName().equals(name)) {
                return gpme.type;
            }
        }
        return null;
    }

    public static GoodsPriceModifiedEnum getByType(Integer type) {
        for (GoodsPriceModifiedEnum gpme : values()) {
            if (gpme.getType().equals(type)) {
                return gpme;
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
