/*
 * Lists the sort fields for the refund order list, each with a code and a label; NONE at -1 has an
 * empty label. Both fields are private with no accessors, so code and label are read only inside
 * the enum.
 */
package com.sankuai.ng.business.order.constants.enums;

/**
 * 退单列表排序字段枚举
 *
 */
public enum RefundOrderSortField {
    NONE(-1, ""),
    REFUND_TIME(0, "退单时间"),
    BUSINESS_DATE(1, "营业日期"),
    PICKUP_NO(2, "桌牌/流水号"),
    ORDER_NO(3, "退单尾号"),
    AMOUNT(4, "退单合计");

    private String name;
    private Integer status;

    RefundOrderSortField(Integer status, String name){
        this.name = name;
        this.status = status;

    }
}
