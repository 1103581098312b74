package com.sankuai.ng.kmp.campaign.rms.ls.order.common

/**
 * @description 并单字段枚举
 */
enum class OrderUnionTypeEnum(val code: Int, val desc: String) {
    /**
     * 普通单
     */
    NORMAL (0, "普通单"),

    /**
     * 母单
     */
    PARENT (1, "母单"),

    /**
     * 子单
     */
    CHILDREN (2, "子单"),
}
