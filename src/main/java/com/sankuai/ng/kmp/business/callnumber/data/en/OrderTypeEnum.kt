/*
 * The constructor takes desc before status, the reverse of the sibling enums.
 */
package com.sankuai.ng.kmp.business.callnumber.data.en

enum class OrderTypeEnum(val desc: String, val status: Int) {
    /**
     * 叫号取餐
     *
     */
    ING("叫号取餐", 1),

    /**
     * 历史订单
     *
     */
    ED("历史订单", 2);

}
