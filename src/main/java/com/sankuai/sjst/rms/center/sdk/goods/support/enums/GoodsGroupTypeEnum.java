/*
 * Maps goods group types to names and back, scanning values() on each lookup.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

public enum GoodsGroupTypeEnum {
    UN_KNOWN(0, "未知"),
    FIX(1, "固定分组"),
    OPTIONAL(2, "可选分组"),

    ;


    private String name;
    private Integer type;

    GoodsGroupTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }


    /**
     * Counts a type as valid when getName finds it. So 0, the unknown entry, is valid, while null
     * or 3 is not.
     */
    public static boolean isValid(Integer type) {
        return getName(type) != null;
    }

    public static String getName(Integer type) {
        for (GoodsGroupTypeEnum ggte : GoodsGroupTypeEnum.values()) {
            if (ggte.getType().equals(type)) {
                return ggte.name;
            }
        }
        return null;
    }

    /**
     * Matches the name exactly, case included. An unmatched or null name returns null.
     */
    public static Integer getType(String name) {
        for (GoodsGroupTypeEnum ggte : GoodsGroupTypeEnum.values()) {
            if (ggte.getName().equals(name)) {
                return ggte.type;
            }
        }
        return null;
    }

    /**
     * Unlike getName and getType, an unmatched type here falls back to UN_KNOWN instead of null.
     */
    public static GoodsGroupTypeEnum getByType(Integer type) {
        for (GoodsGroupTypeEnum ggte : GoodsGroupTypeEnum.values()) {
            if (ggte.getType().equals(type)) {
                return ggte;
            }
        }
        return UN_KNOWN;
    }


    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
