/*
 * Maps group types (unknown 0, fixed 1, optional 2) between an Integer type and a name; every
 * lookup scans all constants linearly.
 */
package com.sankuai.sjst.rms.ls.goods.content;

public enum  GoodsGroupTypeEnum {
    /** 未知 */
    UN_KNOWN(0, "未知"),
    /** 固定分组 */
    FIX(1, "固定分组"),
    /** 可选分组 */
    OPTIONAL(2, "可选分组");


    private String name;
    private Integer type;
    GoodsGroupTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * Any type other than 1 or 2, including null and 0, resolves to UN_KNOWN and is reported
     * invalid.
     */
    public  static boolean isValid(Integer type) {
        return getByType(type) != UN_KNOWN;
    }

    /**
     * Returns null when nothing matches; because equals runs on the constant's Integer, a null
     * type also just yields null.
     */
    public static String getName(Integer type) {
        for (GoodsGroupTypeEnum groupType : GoodsGroupTypeEnum.values()) {
            if (groupType.getType().equals(type)) {
                return groupType.name;
            }
        }
        return null;
    }

    /**
     * Matches with the constant's name.equals, so a null or unknown name returns null without
     * throwing.
     */
    public static Integer getType(String name) {
        for (GoodsGroupTypeEnum groupType : GoodsGroupTypeEnum.values()) {
            if (groupType.getName().equals(name)) {
                return groupType.type;
            }
        }
        return null;
    }

    public static GoodsGroupTypeEnum getByType(Integer type) {
        for (GoodsGroupTypeEnum groupType : GoodsGroupTypeEnum.values()) {
            if (groupType.getType().equals(type)) {
                return groupType;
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
