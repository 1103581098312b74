/*
 * Yes/no flag for whether an item is a combo, coded 1 for TRUE and 2 for FALSE. Lookups between
 * code, Chinese label and constant return null when nothing matches.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum ItemIsComboEnum {
    TRUE(1, "是"), FALSE(2, "否");

    private String name;
    private Integer type;

    ItemIsComboEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * 0 is not a code here, so isValid(0) is false and getByType(0) returns null rather than
     * FALSE.
     */
    public static boolean isValid(Integer type) {
        return getByType(type) != null;
    }

    public static String getName(Integer type) {
        for (ItemIsComboEnum en : ItemIsComboEnum.values()) {
            if (en.getType().equals(type)) {
                return en.name;
            }
        }
        return null;
    }

    /**
     * The label must match exactly: 否 gives 2.
     */
    public static Integer getType(String name) {
        for (ItemIsComboEnum en : ItemIsComboEnum.values()) {
            if (en.getName().equals(name)) {
                return en.type;
            }
        }
        return null;
    }

    public static ItemIsComboEnum getByType(Integer type) {
        for (ItemIsComboEnum en : ItemIsComboEnum.values()) {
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
