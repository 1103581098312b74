/*
 * Maps order-query time kinds (submit, checkout, business date) to Integer codes 1 to 3 and
 * display names. Its static lookups scan values() in declaration order and return null when
 * nothing matches. isValid reuses getByType's scan, so adding a constant is enough to make its
 * code valid.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 订单查询时间类型枚举
 *
 */
public enum QueryTimeTypeEnum {
    /**
     * 下单时间
     */
    SUBMIT(1, "下单时间"),
    /**
     * 结账时间
     */
    CHECKOUT(2, "结账时间"),

    /**
     * 营业日期
     */
    BUSINESS_DATE(3, "营业日期")

    ;

    /**
     * name
     */
    private String name;

    /**
     * type
     */
    private Integer type;


    QueryTimeTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    public static boolean isValid(Integer type) {
        return getByType(type) != null;
    }

    public static String getName(Integer type) {
        for (QueryTimeTypeEnum e : QueryTimeTypeEnum.values()) {
            // Integer.equals compares by value, so code 2 matches CHECKOUT even when the argument
            // is a separate boxed instance; a null argument matches nothing and yields null.
            if (e.getType().equals(type)) {
                return e.name;
            }
        }
        return null;
    }

    public static Integer getType(String name) {
        for (QueryTimeTypeEnum e : QueryTimeTypeEnum.values()) {
            if (e.getName().equals(name)) {
                return e.type;
            }
        }
        return null;
    }

    public static QueryTimeTypeEnum getByType(Integer type) {
        for (QueryTimeTypeEnum e : QueryTimeTypeEnum.values()) {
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
