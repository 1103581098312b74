/*
 * On-account customer types: 1 is personal and 3 is enterprise. The static lookups convert between
 * code and label, and they signal a miss differently.
 */
package com.sankuai.ng.business.order.constants.enums;

public enum OrderOnAccountTypeEnum {
    //个人
    PERSONAL(1, "个人"),
    //企业
    ENTERPRISE(3, "企业"),
    ;
    private String name;
    private Integer code;

    OrderOnAccountTypeEnum(Integer code, String name) {
        this.name = name;
        this.code = code;
    }

    /**
     * Delegates to getBySource, so a null or unlisted code such as 2 is invalid.
     */
    public static boolean isValid(Integer source) {
        return getBySource(source) == null ? false : true;
    }

    /**
     * Returns "" rather than null when the code is unmatched or null.
     */
    public static String getName(Integer source) {
        for (OrderOnAccountTypeEnum item : OrderOnAccountTypeEnum.values()) {
            if (item.getSource().equals(source)) {
                return item.getName();
            }
        }
        return "";
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null when no label equals name exactly.
     */
    public static Integer getSource(String name) {
        for (OrderOnAccountTypeEnum item : OrderOnAccountTypeEnum.values()) {
            if (item.getName().equals(name)) {
                return item.getSource();
            }
        }
        return null;
    }

    /**
     * Although named getSource, it returns the code field.
     */
    public Integer getSource() {
        return code;
    }

    public static OrderOnAccountTypeEnum getBySource(Integer sourceId) {
        for (OrderOnAccountTypeEnum item : OrderOnAccountTypeEnum.values()) {
            if (item.getSource().equals(sourceId)) {
                return item;
            }
        }
        return null;
    }
}
