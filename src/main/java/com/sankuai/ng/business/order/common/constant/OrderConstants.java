/*
 * Shared string keys for order id, order type, transaction number, the called flag and the
 * meal-call callback. The private constructor prevents instantiation.
 */
package com.sankuai.ng.business.order.common.constant;

/**
 * @Description 订单模块通用常量
 */
public final class OrderConstants {

    private OrderConstants() {

    }

    public static final String ORDER_ID_KEY = "orderId";

    public static final String ORDER_TYPE_KEY = "orderType";

    public static final String TRANS_NO_KEY = "key_order_trans_no";

    public static final String IS_CALLED_KEY = "isCalled";

    public static final String MEAL_CALL_BACK_KEY = "key_order_meal_call_back";
}
