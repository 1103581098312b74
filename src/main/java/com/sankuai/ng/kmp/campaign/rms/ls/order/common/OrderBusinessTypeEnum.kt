/*
 * Pairs each order business kind with a non-contiguous integer code and a Chinese description.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.common

/**
 * @description rms订单枚举
 */
enum class OrderBusinessTypeEnum(val code: Int, val desc: String) {
    FAST_FOOD (1, "快餐"),
    DINNER    (2, "正餐"),
    MT_WM     (3, "美团外卖"),
    ELE_WM    (4, "饿了么外卖"),
    BANQUET   (9, "宴会"),
    SELF_WM  (11, "直营外卖")
}
