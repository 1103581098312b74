/*
 * TEMPORARY is ordinal 0 but status 1, so ordinals and statuses are swapped.
 */
package com.sankuai.ng.kmp.business.callnumber.data.en

enum class OrderTemporaryEnum(val status: Int, val desc: String) {

    /**
     * 临时订单
     */
    TEMPORARY(1,"临时订单"),

    /**
     * 非临时订单
     */
    NOT_TEMPORARY(0,"非临时订单");

}
