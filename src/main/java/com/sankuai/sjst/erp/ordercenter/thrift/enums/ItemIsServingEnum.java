/*
 * When an item is served, 1 to serve it now and 2 to serve it later. Lookups between code, label
 * and constant each scan values() and return null when nothing matches.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum ItemIsServingEnum {
    INSTANT(1, "立即上菜"), AFTER(2, "稍后上菜");

    private String name;
    private Integer type;

    ItemIsServingEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * Only 1 and 2 are valid; null and any other code fail because getByType returns null for
     * them.
     */
    public static boolean isValid(Integer type) {
        return getByType(type) != null;
    }

    public static String getName(Integer type) {
        for (ItemIsServingEnum en : ItemIsServingEnum.values()) {
            if (en.getType().equals(type)) {
                return en.name;
            }
        }
        return null;
    }

    /**
     * Needs an exact label match, e.g. 稍后上菜 gives 2.
     */
    public static Integer getType(String name) {
        for (ItemIsServingEnum en : ItemIsServingEnum.values()) {
            if (en.getName().equals(name)) {
                return en.type;
            }
        }
        return null;
    }

    public static ItemIsServingEnum getByType(Integer type) {
        for (ItemIsServingEnum en : ItemIsServingEnum.values()) {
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
