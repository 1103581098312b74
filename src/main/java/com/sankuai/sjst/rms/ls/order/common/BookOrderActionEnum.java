/*
 * Plain enum of booking order actions: placing an order, a user cancelling, and two timeout cases.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum BookOrderActionEnum {
    /**
     * 下单
     */
    PLACE,
    /**
     * 预定超时
     */
    CANCEL_MAKE,
    /**
     * 用户预定取消
     */
    USER_CANCEL,
    /**
     * 预约超时
     */
    MAKE_TIME_OUT;
}
