/*
 * Enumerates print jobs, from reprinting checkout bills to refund slips, each with a code from 1
 * to 10 and a label; no lookup from a code is provided.
 */
package com.sankuai.ng.consants.enums;

public enum PrintTypeEnum {

    ORDER_CHECKOUT_AGAIN(1, "补打结账单"),
    ORDER_SUBMIT(2, "预结单"),
    ORDER_CHECKOUT(3, "结账单"),
    REPRINT_ORDER_ORDERED(4, "补打客单"),
    REPRINT_ORDER_PICKUP(5, "补打取餐单"),
    REPRINT_PRE_BILL(6, "补打预结单"),
    REPRINT_ORDER_KITCHEN(7, "制作单"),
    REPRINT_ORDER_TAG(8, "标签制作单"),
    ORDER_CONSUME(9, "打印消费预览单"),
    ORDER_CHARGE_BACK(10, "补打退单单"),
    /**
     * The trailing comma before the semicolon lets constants be appended without editing the
     * previous line.
     */
    ;

    private int code;

    private String des;

    PrintTypeEnum(int code, String des) {
        this.code = code;
        this.des = des;
    }

    public int getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }

}
