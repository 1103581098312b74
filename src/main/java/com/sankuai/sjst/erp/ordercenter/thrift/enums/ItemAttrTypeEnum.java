/*
 * Kinds of item attribute, a plain attribute (0) or a cooking method (1). Lookups between code,
 * name and constant scan values() and return null on null or unmatched input.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum ItemAttrTypeEnum {
    NORMAL(0, "属性"), COOK(1, "做法");

    private String name;
    private Integer type;

    ItemAttrTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * Because 0 is NORMAL, isValid(0) is true; only null and codes other than 0 and 1 are invalid.
     */
    public static boolean isValid(Integer type) {
        return getByType(type) != null;
    }

    public static String getName(Integer type) {
        for (ItemAttrTypeEnum en : ItemAttrTypeEnum.values()) {
            if (en.getType().equals(type)) {
                return en.name;
            }
        }
        return null;
    }

    /**
     * Needs the exact label: 做法 gives 1, and anything else gives null.
     */
    public static Integer getType(String name) {
        for (ItemAttrTypeEnum en : ItemAttrTypeEnum.values()) {
            if (en.getName().equals(name)) {
                return en.type;
            }
        }
        return null;
    }

    public static ItemAttrTypeEnum getByType(Integer type) {
        for (ItemAttrTypeEnum en : ItemAttrTypeEnum.values()) {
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
