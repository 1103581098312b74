/*
 * Time filters for order queries, each with an integer type and a label; getByType maps a type
 * back to its constant.
 */
package com.sankuai.ng.business.order.constants.enums;

import lombok.Getter;

public enum OrderTimeTypeEnum {
    BUSINESS_DATE(3, "营业日期"),
    PLACED(1, "下单时间"),
    CHECKOUT(2, "结账时间");

    private int mType;
    @Getter
    private String name;

    OrderTimeTypeEnum(int mType, String name){
        this.mType = mType;
        this.name = name;
    }

    public int getType() {
        return mType;
    }

    /**
     * An unknown type falls back to PLACED instead of null: getByType(2) gives CHECKOUT, but
     * getByType(9) gives PLACED.
     */
    public static OrderTimeTypeEnum getByType(int type) {
        for(OrderTimeTypeEnum otte : OrderTimeTypeEnum.values()) {
            if(otte.getType() == type) {
                return otte;
            }
        }
        return PLACED;
    }
}
