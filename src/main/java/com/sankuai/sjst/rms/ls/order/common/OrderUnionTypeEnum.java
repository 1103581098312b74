/*
 * Marks an order as normal (0), parent (1) or child (2) with plain int codes, and offers a
 * null-tolerant comparison and a lookup by code.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 订单联台类型
 * 包括普通单，父单，子单类型
 *
 */
public enum  OrderUnionTypeEnum {
    
    /**
     * 普通单
     */
    NORMAL(0, "普通单"),
    
    /**
     * 父单
     */
    PARENT(1, "母单"),
    
    /**
     * 子单
     */
    CHILDREN(2, "子单");
    
    private int code;

    private String name;
    
    OrderUnionTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Checks for null first, so the unboxing in the comparison cannot throw.
     */
    public boolean isEqual(Integer code) {
        return code != null && this.code == code;
    }

    /**
     * Overloads the generated valueOf(String) by taking an int; an unknown code such as 3 gives
     * null.
     */
    public static OrderUnionTypeEnum valueOf(int code) {
        for (OrderUnionTypeEnum item : values()) {
            if (item.getCode() == code) {
                return item;
            }
        }
        return null;
    }
}
