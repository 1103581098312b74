/*
 * Names four order moments, from placing the order to checkout, keyed by values 1 to 4.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.constant

enum class ExecutionType(val value: Int, val desc: String) {
    ORDER_TIME(1, "下单时间"),
    OPEN_TABLE_TIME(2, "开台时间"),
    APPLY_TIME(3, "使用时间"),
    CHECK_OUT_TIME(4, "结账时间")
    ;
}
