/*
 * Codes a dish line's status: 1 TEMP, 2 ORDER, 3 CANCEL, 5 ORDERCANCEL, and no constant has code
 * 4. Static lookups scan values() in both directions and return null when nothing matches, which
 * isValid turns into false.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum GoodsStatusEnum {
    TEMP(1, "暂存"),

    ORDER(2, "下单"),

    CANCEL(3, "退货"),

    ORDERCANCEL(5, "退单退货"),
    ;

    private String name;

    private Integer type;

    GoodsStatusEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    public static boolean isValid(Integer type) {
        return null != getByType(type);
    }

    /**
     * getName(4) returns null, and so does a null code.
     */
    public static String getName(Integer type) {
        for (GoodsStatusEnum gse : values()) {
            if (gse.getType().equals(type)) {
                return gse.name;
            }
        }
        return null;
    }

    /**
     * The name lookup is exact and case-sensitive; a null name returns null instead of throwing.
     */
    public static Integer getType(String name) {
        for (GoodsStatusEnum gse : values()) {
            if (gse.getName().equals(name)) {
                return gse.type;
            }
        }
        return null;
    }

    public static GoodsStatusEnum getByType(Integer type) {
        for (GoodsStatusEnum gse : values()) {
            if (gse.getType().equals(type)) {
                return gse;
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
