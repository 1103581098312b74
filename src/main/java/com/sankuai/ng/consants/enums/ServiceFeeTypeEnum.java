/*
 * Lists four service fee rules, coded 1 to 4: a fixed amount per table or per diner, or a
 * percentage of the discounted or the original price.
 */
package com.sankuai.ng.consants.enums;

public enum ServiceFeeTypeEnum {
    TABLE_FIX(1, "按桌台收固定金额"),
    CUSTOMER_FIX(2, "按就餐人数收固定金额"),
    AFTER_REDUCE_PERCENT(3, "按优惠后金额收取固定比例"),
    ORIGIN_PERCENT(4, "按菜品原价收取固定比例"),
    ;

    private String name;
    private int type;
    ServiceFeeTypeEnum(int type, String name){
        this.name = name;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
