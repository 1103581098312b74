/*
 * Tracks a dish's serving status, UNKNOWN 0 and SERVED 1. The lookups differ in their input.
 * getByType takes a primitive int, and getName takes the code as a String and compares it with
 * each code's decimal text. isEquals tests one constant against a boxed code.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum GoodsPerformanceStatusEnum {
    UNKNOWN(0, "未知"),
    // 已上菜
    SERVED(1, "已上菜"),
    ;
    private Integer type;
    private String name;

    GoodsPerformanceStatusEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * The int is boxed for equals, so getByType(1) finds SERVED; callers must not pass a null
     * Integer, because unboxing it throws NullPointerException.
     */
    public static GoodsPerformanceStatusEnum getByType(int type) {
        for (GoodsPerformanceStatusEnum gpse: values()) {
            if (gpse.getType().equals(type)) {
                return gpse;
            }
        }
        return null;
    }

    /**
     * Matches on the code's text form, so "1" returns the SERVED label, while " 1" or "01" return
     * null.
     */
    public static String getName(String type) {
        for (GoodsPerformanceStatusEnum gpse: values()) {
            if (String.valueOf(gpse.getType()).equals(type)) {
                return gpse.getName();
            }
        }
        return null;
    }

    public static Integer getType(String name) {
        for (GoodsPerformanceStatusEnum gpse: values()) {
            if (gpse.getName().equals(name)) {
                return gpse.getType();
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

    /**
     * False for null or for any other code.
     */
    public boolean isEquals(Integer type) {
        return this.type.equals(type);
    }
}
