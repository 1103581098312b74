/*
 * Maps item performance status codes to display labels. It offers three lookups: an int code to
 * its constant, the code's decimal text to its label, and a label back to its code. Each lookup
 * scans values() in declaration order and returns null when nothing matches.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum ItemPerformanceStatusEnum {

    UNKNOWN(0, "未知"),
    SERVED(1, "已上菜");

    private Integer type;
    private String name;

    ItemPerformanceStatusEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * The int argument is boxed before Integer.equals, so getByType(1) returns SERVED and
     * getByType(2) returns null.
     */
    public static ItemPerformanceStatusEnum getByType(int type) {
        for (ItemPerformanceStatusEnum ipse : ItemPerformanceStatusEnum.values()) {
            if (ipse.getType().equals(type)) {
                return ipse;
            }
        }
        return null;
    }

    /**
     * Matching is on exact text, so "0" yields the UNKNOWN label, while "00", " 0" or null yield
     * null.
     */
    public static String getName(String type) {
        for (ItemPerformanceStatusEnum ipse : ItemPerformanceStatusEnum.values()) {
            if (String.valueOf(ipse.getType()).equals(type)) {
                return ipse.getName();
            }
        }
        return null;
    }

    public static Integer getType(String name) {
        for (ItemPerformanceStatusEnum ipse : ItemPerformanceStatusEnum.values()) {
            if (ipse.getName().equals(name)) {
                return ipse.getType();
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
