/*
 * Pairs each order source with an Int code and a label. The codes are sparse: 5, 8 and 10 are
 * absent and OTHER is 99. Several sources have a separate pre-book constant with its own code,
 * such as ORDER_DISH 4 and ORDER_DISH_PRE_BOOK 9.
 */
package com.sankuai.ng.kmp.business.callnumber.data.en

/**
 * KDS订单来源类型枚举
 */
enum class KdsSourceTypeEnum(val code: Int, val desc: String) {

    POS(1, "收银"),

    ELE_ME(2, "饿了么"),

    MEI_TUAN(3, "美团"),

    ORDER_DISH(4, "扫码点餐"),

    ELE_ME_PRE_BOOK(6, "饿了么预约单"),

    MEI_TUAN_PRE_BOOK(7, "美团预约单"),

    ORDER_DISH_PRE_BOOK(9, "扫码点餐预定单"),

    SELF_WM(11, "自营外卖"),

    SELF_WM_PRE_BOOK(12, "自营外卖预约单"),

    SELF_PICKUP(13, "自提单"),

    SELF_PICKUP_PRE_BOOK(14, "自提预约单"),

    THIRD_APPLET(15, "第三方小程序"),

    THIRD_APPLET_PRE_BOOK(16, "第三方小程序预约单"),

    TIK_TOK(17, "抖音"),

    TIK_TOK_PRE_BOOK(18, "抖音预约单"),

    MT_GROUP(19, "美团团购配送"),

    MT_GROUP_PRE_BOOK(20, "美团团购配送预约单"),

    OTHER(99, "其他")
}
