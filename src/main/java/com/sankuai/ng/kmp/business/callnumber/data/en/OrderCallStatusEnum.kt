/*
 * Uses status -1 for an order that cannot be called, 0 for waiting and 1 for called. Each status
 * is one less than its ordinal.
 */
package com.sankuai.ng.kmp.business.callnumber.data.en

enum class OrderCallStatusEnum(val status: Int, val desc: String) {

    /**
     * 不可叫号
     *
     */
    CALL_ORDER_STATUS_INVALID(-1, "不可叫号"),

    /**
     * 等待叫号
     *
     */
    CALL_ORDER_STATUS_WAIT_CALL(0, "等待叫号"),

    /**
     * 已叫号
     *
     */
    CALL_ORDER_STATUS_CALLED(1, "已叫号");

}
