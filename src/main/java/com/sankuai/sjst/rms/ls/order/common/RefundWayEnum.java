/*
 * Lists how a refund is carried out, keyed by Integer type. It has static lookups from type to
 * name, from name to type and from type to constant, each a linear scan that returns null on no
 * match.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 退款方式枚举
 *
 */
public enum RefundWayEnum {
    /**
     * Code 0 is a real constant, so isValid(0) is true; only null or codes outside 0 to 2 are
     * invalid.
     */
    DEFAULT(0, "默认,非在线退款方式"),
    SYSTEM(1, "系统"),
    MANUAL(2, "人工");

    /**
     * name
     */
    private String name;

    /**
     * type
     */
    private Integer type;


    RefundWayEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    public static boolean isValid(Integer type) {
        return getByType(type) != null;
    }

    public static String getName(Integer type) {
        for (RefundWayEnum e : RefundWayEnum.values()) {
            if (e.getType().equals(type)) {
                return e.name;
            }
        }
        return null;
    }

    public static Integer getType(String name) {
        for (RefundWayEnum e : RefundWayEnum.values()) {
            if (e.getName().equals(name)) {
                return e.type;
            }
        }
        return null;
    }

    public static RefundWayEnum getByType(Integer type) {
        for (RefundWayEnum e : RefundWayEnum.values()) {
            if (e.getType().equals(type)) {
                return e;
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
