/*
 * Holds per-product progress codes 0, 1 and 2, running from making through made to collected.
 */
package com.sankuai.ng.kmp.business.callnumber.data.en

enum class OrderProductStatusEnum(val status: Int, val desc: String) {

    /**
     * 制作中
     */
    PRODUCING(0, "制作中"),

    /**
     * 制作完成
     */
    PRODUCED(1, "制作完成"),

    /**
     * 已取餐
     *
     */
    FINISH(2, "已取餐");

}
