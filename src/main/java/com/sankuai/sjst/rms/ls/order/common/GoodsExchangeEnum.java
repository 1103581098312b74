/*
 * Holds one exchange type, RETREAT with code 1. It converts between code, name and constant by
 * scanning values(). The static getName and getCode lookups share names with the instance getters
 * and are told apart by their parameter.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 菜品换货场资源描述
 */
public enum GoodsExchangeEnum {
    /**
     * 换货类型枚举
     */
    RETREAT(1, "退菜"),
    ;

    /**
     * True only for code 1, the code of the single constant; null gives false.
     */
    public static boolean isValid(Integer code) {
        return null != getByCode(code);
    }

    private String name;

    private Integer code;

    GoodsExchangeEnum(Integer code, String name) {
        this.name = name;
        this.code = code;
    }

    public static String getName(Integer code) {
        for (GoodsExchangeEnum gee : values()) {
            if (gee.getCode().equals(code)) {
                return gee.name;
            }
        }
        return null;
    }

    /**
     * The String parameter tells this apart from the instance getCode(); a name that matches
     * nothing returns null.
     */
    public static Integer getCode(String name) {
        for (GoodsExchangeEnum gee : values()) {
            if (gee.getName().equals(name)) {
                return gee.code;
            }
        }
        return null;
    }

    public static GoodsExchangeEnum getByCode(Integer code) {
        for (GoodsExchangeEnum gee : values()) {
            if (gee.getCode().equals(code)) {
                return gee;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
