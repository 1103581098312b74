/*
 * Maps order type codes 100 to 400 to labels, with lookups that scan values() in declaration order
 * and return null when no constant matches.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 订单类型
 *
 * 100 堂食
 * 200 整单外带
 * 300 外卖
 */
public enum OrderTypeEnum {


    DINE_IN(100,"堂食"),

    TAKE_OUT(200,"整单外带"),

    WM(300,"外卖"),

    PART_TAKE_OUT(400,"部分外带");

    private String name;
    private Integer type;

    OrderTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * True only for 100, 200, 300 and 400; a null argument gives false.
     */
    public static boolean isValid(Integer status){
        return getByType(status) != null;
    }

    /**
     * A null or unknown code gives null rather than an exception.
     */
    public static String getName(Integer type) {
        for (OrderTypeEnum orderTypeEnum : OrderTypeEnum.values()) {
            if (orderTypeEnum.getType().equals(type)) {
                return orderTypeEnum.name;
            }
        }
        return null;
    }

    /**
     * Static overload that takes a label and returns its code, while the instance getType()
     * returns this constant's own code.
     */
    public static Integer getType(String name) {
        for (OrderTypeEnum orderTypeEnum : OrderTypeEnum.values()) {
            if (orderTypeEnum.getName().equals(name)) {
                return orderTypeEnum.type;
            }
        }
        return null;
    }

    public static OrderTypeEnum getByType(Integer type) {
        for (OrderTypeEnum orderTypeEnum : OrderTypeEnum.values()) {
            if (orderTypeEnum.getType().equals(type)) {
                return orderTypeEnum;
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
