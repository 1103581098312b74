/*
 * Maps numeric sort choices to the field names used to sort order lists. The normal lookup and the
 * refund-query lookup fall back differently: the first falls back to order time, the second to an
 * empty default.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum OrderSortEnum {

    /**
     * 默认排序方式
     */
    DEFAULT(0, ""),
    /**
     * 按下单时间排序
     */
    ORDER_TIME(1, "ORDER_TIME"),

    /**
     * 按结账时间排序
     */
    CHECKOUT_TIME(2, "CHECKOUT_TIME"),

    /**
     * 按营业日时间排序
     */
    BUSINESS_DATE(3, "BUSINESS_DATE"),

    /**
     * 按收银员排序
     */
    CASHIER(4, "CASHIER"),

    /**
     * 按取餐号排序
     */
    PICKUP_NO(5, "PICKUP_NO"),

    /**
     * 按单号排序
     */
    ORDER_NO(6, "ORDER_NO"),

    /**
     * 按金额排序
     */
    AMOUNT(7, "AMOUNT"),

    /**
     * 按应收排序
     */
    RECEIVABLE(8, "RECEIVABLE"),

    /**
     * 按实收排序
     */
    PAYED(9, "PAYED"),

    /**
     * 按退单时间排序
     */
    REFUND_TIME(10, "CREATED_TIME"),

    /**
     * 按退单金额排序
     */
    REFUNDED_AMOUNT(11, "REFUNDED_AMOUNT");



    /**
     * The code is the value clients send, and the field is the sort key returned for it.
     */
    private final int code;

    private final String field;

    /**
     * 获取排序值
     *
     * @param code 排序code
     * @return 排序字段
     */
    public static String getOrderSortRow(int code) {
        // Default and unknown codes both return "ORDER_TIME". For example, 4 returns "CASHIER",
        // while 0 and 99 both return "ORDER_TIME".
        if (code == DEFAULT.getCode()) {
            return ORDER_TIME.getField();
        }

        for (OrderSortEnum ose : OrderSortEnum.values()) {
            if (ose.getCode() == code) {
                return ose.getField();
            }
        }
        return ORDER_TIME.getField();
    }

    /**
     * 退单查询获取排序值
     *
     * @param code 排序code
     * @return 排序字段
     */
    public static String getRefundOrderSortRow(int code) {
        // Code 0 matches DEFAULT and returns an empty string, and an unknown code also returns
        // that empty string, not "ORDER_TIME". Code 10 returns "CREATED_TIME" rather than the
        // constant's own name.
        for (OrderSortEnum ose : OrderSortEnum.values()) {
            if (ose.getCode() == code) {
                return ose.getField();
            }
        }
        return DEFAULT.getField();
    }

    /**
     * 是否是默认排序
     *
     * @param code 排序code
     * @return 是否是默认排序
     */
    public static boolean isDefault(int code) {
        // True only for 0, so callers can tell a default request apart from an explicit order-time
        // sort (code 1), even though getOrderSortRow gives both the same field.
        return DEFAULT.getCode() == code;
    }
}
