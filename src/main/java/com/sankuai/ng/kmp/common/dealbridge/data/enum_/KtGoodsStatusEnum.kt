/*
 * Defines goods statuses as pairs of an integer type code and a display name, with a lookup from
 * code to entry.
 */
package com.sankuai.ng.kmp.common.dealbridge.data.enum_

/**
 * Codes are not contiguous: no entry has 4, so fromType(4) yields NONE.
 */
public enum class KtGoodsStatusEnum(public val type: Int, public val statusName: String) {
    /**
     * 未知状态
     */
    NONE(0, "未知状态"),

    /**
     * 暂存
     */
    TEMP(1, "暂存"),

    /**
     * 下单
     */
    ORDER(2, "下单"),

    /**
     * 退货
     */
    CANCEL(3, "退货"),

    /**
     * 退单退货
     */
    ORDERCANCEL(5, "退单退货");

    public companion object {
        // 按类型值查找状态，找不到时返回 NONE
        public fun fromType(type: Int): KtGoodsStatusEnum {
            // Linear scan in declaration order; the first entry whose code matches is returned.
            for (statusEnum in values()) {
                if (statusEnum.type == type) {
                    return statusEnum
                }
            }
            return NONE
        }
    }
}
