/*
 * Tells an immediate order (code 0) from a booked one (code 1), and converts between code, name
 * and constant by linear scan. Each lookup returns null when nothing matches.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum BookTypeEnum {
    NOW(0, "立即单"),
    BOOK(1, "预约单");

    private String name;
    private Integer type;

    BookTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    public static boolean isValid(Integer type) {
        return getByType(type) != null;
    }

    public static String getName(Integer type) {
        for (BookTypeEnum en : BookTypeEnum.values()) {
            if (en.getType().equals(type)) {
                return en.name;
            }
        }
        return null;
    }

    /**
     * The reverse lookup needs the exact Chinese name, so 预约单 gives 1, while null or any other
     * spelling gives null.
     */
    public static Integer getType(String name) {
        for (BookTypeEnum en : BookTypeEnum.values()) {
            if (en.getName().equals(name)) {
                return en.type;
            }
        }
        return null;
    }

    /**
     * 0 is a valid code here: getByType(0) returns NOW, so callers cannot use 0 to mean a missing
     * value.
     */
    public static BookTypeEnum getByType(Integer type) {
        for (BookTypeEnum en : BookTypeEnum.values()) {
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
