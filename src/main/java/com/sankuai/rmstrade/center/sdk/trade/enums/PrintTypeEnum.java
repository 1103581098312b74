/*
 * Maps integer print types to labelled constants in both directions and serves the integer as the
 * Thrift wire value. Each lookup is a linear scan over values() that returns null when nothing
 * matches, and isValid is built on getByType. The codes jump from 10 to 15 and stop at 20, so they
 * cannot be used as an array index.
 */
package com.sankuai.rmstrade.center.sdk.trade.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

@ThriftEnum
public enum PrintTypeEnum {

    ORDER_CHECKOUT_AGAIN(1, "结账单"),
    ORDER_SUBMIT(2, "预结单"),
    ORDER_CHECKOUT(3, "结账单"),
    REPRINT_ORDER_ORDERED(4, "客单"),
    REPRINT_ORDER_PICKUP(5, "取餐单"),
    REPRINT_PRE_BILL(6, "预结单"),
    REPRINT_ORDER_KITCHEN(7, "制作单"),
    REPRINT_ORDER_TAG(8, "标签制作单"),
    ORDER_COSUME_PREVIEW(9, "消费预览单"),
    ORDER_CHARGE_BACK(10, "退单"),

    REPRINT_TAKEOUT_BUSINESS(15, "外卖商家联"),
    REPRINT_TAKEOUT_CUSTOMER(16, "外卖顾客联"),
    REPRINT_TAKEOUT_KITCHEN(17, "外卖后厨联"),
    REPRINT_TAKEOUT_TAG(20, "外卖标签制作联"),

    ;

    private Integer type;
    private String name;

    PrintTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public static boolean isValid(Integer type) {
        return getByType(type) != null;
    }

    public static String getName(Integer type) {
        for (PrintTypeEnum pte : values()) {
            if (pte.getType().equals(type)) {
                return pte.name;
            }
        }
        return null;
    }

    /**
     * Labels repeat, so the first declared match wins: the checkout label belongs to codes 1 and 3
     * and returns 1, and the pre-bill label belongs to 2 and 6 and returns 2. A null name matches
     * nothing and returns null.
     */
    public static Integer getType(String name) {
        for (PrintTypeEnum pte : values()) {
            if (pte.getName().equals(name)) {
                return pte.type;
            }
        }
        return null;
    }

    public static PrintTypeEnum getByType(Integer type) {
        for (PrintTypeEnum pte : values()) {
            if (pte.getType().equals(type)) {
                return pte;
            }
        }
        return null;
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return type;
    }
}
