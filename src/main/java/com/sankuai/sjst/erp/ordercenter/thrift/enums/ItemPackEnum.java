/*
 * Packing choice for an item, 1 to pack it and 2 not to pack it. Lookups between code, label and
 * constant return null on null or unmatched input.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum ItemPackEnum {
    PACK(1, "打包"), UN_PACK(2, "不打包");

    private String name;
    private Integer type;

    ItemPackEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    public static boolean isValid(Integer type) {
        return getByType(type) != null;
    }

    /**
     * Calls equals on each constant's non-null type, so getName(null) returns null instead of
     * throwing; getName(2) gives 不打包.
     */
    public static String getName(Integer type) {
        for (ItemPackEnum en : ItemPackEnum.values()) {
            if (en.getType().equals(type)) {
                return en.name;
            }
        }
        return null;
    }

    public static Integer getType(String name) {
        for (ItemPackEnum en : ItemPackEnum.values()) {
            if (en.getName().equals(name)) {
                return en.type;
            }
        }
        return null;
    }

    /**
     * Returns null for 0 or 3, so callers must handle the case where nothing matches.
     */
    public static ItemPackEnum getByType(Integer type) {
        for (ItemPackEnum en : ItemPackEnum.values()) {
            if (en.getType().equals(type)) {
                return en;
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
