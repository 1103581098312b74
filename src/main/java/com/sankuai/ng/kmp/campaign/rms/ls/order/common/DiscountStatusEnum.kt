/*
 * Enumerates order price-tag states, each pairing a numeric index with a Chinese display name.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.common

/**
 * @description 订单价格标签状态名称
 */
enum class DiscountStatusEnum(val index: Int, val statusName: String) {
    //暂存
    STORAGE(1, "暂存"),
    //下单
    PLACE(2, "下单"),

    PLACE_PAYING(3, "核销中"),

    PLACE_INVALID(4, "已失效");


}
