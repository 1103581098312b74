/*
 * Maps refund-query time kinds to Integer codes and names with null-returning linear lookups. Here
 * BUSINESS_DATE is code 2, while in QueryTimeTypeEnum it is 3, so a code from one enum does not
 * mean the same in the other.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 退单查询时间类型枚举
 *
 */
public enum RefundQueryTimeTypeEnum {
    /**
     * 退单时间
     */
    SUBMIT(1, "退单时间"),

    /**
     * 营业日期
     */

    BUSINESS_DATE(2, "营业日期")
    ;

    /**
     * name
     */
    private String name;

    /**
     * type
     */
    private Integer type;


    RefundQueryTimeTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    public static boolean isValid(Integer type) {
        return getByType(type) != null;
    }

    public static String getName(Integer type) {
        for (RefundQueryTimeTypeEnum e : RefundQueryTimeTypeEnum.values()) {
            if (e.getType().equals(type)) {
                return e.name;
            }
        }
        return null;
    }

    public static Integer getType(String name) {
        for (RefundQueryTimeTypeEnum e : RefundQueryTimeTypeEnum.values()) {
            // Matching is exact, so the argument must equal a stored label character for
            // character; a null or unknown name falls through to null.
            if (e.getName().equals(name)) {
                return e.type;
            }
        }
        return null;
    }

    public static RefundQueryTimeTypeEnum getByType(Integer type) {
        for (RefundQueryTimeTypeEnum e : RefundQueryTimeTypeEnum.values()) {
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
