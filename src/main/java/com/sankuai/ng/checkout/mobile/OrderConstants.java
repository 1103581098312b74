/*
 * Shared constants: the unset order-type sentinel and the order id and type keys.
 */
package com.sankuai.ng.checkout.mobile;

public final class OrderConstants {

    /**
     * 空值判断int type
     */
    public static final int UNSET_ORDER_TYPE = -89;

    /**
     * 订单号Key
     */
    public static final String ORDER_ID = "order_id";

    /**
     * 订单类型Key
     */
    public static final String ORDER_TYPE = "order_type";
}
