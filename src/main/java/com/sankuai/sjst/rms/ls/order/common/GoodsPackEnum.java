/*
 * Codes whether a dish is packed: 1 PACK and 2 UN_PACK. Static lookups scan values() to map a code
 * to its name or constant, and a name back to its code. Each returns null when nothing matches.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum GoodsPackEnum {
    PACK(1, "打包"),
    UN_PACK(2, "不打包"),
    ;

    private String name;

    private Integer type;

    GoodsPackEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * isValid(2) is true; isValid(0) and isValid(null) are false.
     */
    public static boolean isValid(Integer type) {
        return null != getByType(type);
    }

    public static String getName(Integer type) {
        for (GoodsPackEnum gpe : values()) {
            if (gpe.getType().equals(type)) {
                return gpe.name;
            }
        }
        return null;
    }

    /**
     * Needs an exact name match; a null name returns null because equals is called on the
     * constant's name.
     */
    public static Integer getType(String name) {
        for (GoodsPackEnum gpe : values()) {
            if (gpe.getName().equals(name)) {
                return gpe.type;
            }
        }
        return null;
    }

    public static GoodsPackEnum getByType(Integer type) {
        for (GoodsPackEnum gpe : values()) {
            if (gpe.getType().equals(type)) {
                return gpe;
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
