/*
 * Uses 0 for making, 1 for done and 2 for partly done. In meaning, 2 falls between 0 and 1, but
 * not in value.
 */
package com.sankuai.ng.kmp.business.callnumber.data.en

enum class OrderPickupStatusEnum(val status: Int, val desc: String) {

    /**
     * 制作中
     *
     */
    PICKUP_STATUS_WAIT(0, "制作中"),

    /**
     * 制作完成
     *
     */
    PICKUP_STATUS_PICKED(1, "制作完成"),

    /**
     * 部分制作完成
     *
     */
    PICKUP_STATUS_PART_PICKED(2, "部分制作完成");

}
