/*
 * Holds coarser source codes, 1 to 7 plus 99, with no pre-book variants. The numbering differs
 * from KdsSourceTypeEnum's.
 */
package com.sankuai.ng.kmp.business.callnumber.data.en

/**
 * 订单来源类型
 */
enum class KtCfnOrderSourceTypeEnum (
    val code: Int,
    val desc: String
){
    TYPE_POS(1, "店内下单"),
    TYPE_MOBOLE(2, "手机点餐"),
    TYPE_MEITUAN(3, "美团外卖"),
    TYPE_ELME(4, "饿了么"),
    TYPE_SELF_WM(5, "自营外卖"),
    TYPE_SELF_PICKUP(6, "自提单"),
    TYPE_TIK_TOK(7, "抖音"),
    TYPE_OTHER(99, "其它")
}
