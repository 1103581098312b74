/*
 * Stock statuses with integer codes, plus lookup by code and a check for whether stock counts as
 * sufficient.
 */
package com.sankuai.ng.kmp.business.deal.stock.enums

import kotlinx.serialization.Serializable

/**
 * 商品库存状态枚举
 */
@Serializable
enum class KtGoodsStockTypeEnum(val code: Int) {
    NONE(0),                //无库存类型
    OVERSOLD(1),            //商品已超销量
    OVERSTOCK(2),           //超库存预警
    UNDERSTOCK(3),          //库存不足
    SELL_OUT(4),            //售罄
    STOP_SALE_TODAY(5),     //今日停售

    ;

    companion object {
        /**
         * Unknown codes fall back to NONE instead of throwing, e.g. fromCode(9) returns NONE.
         */
        fun fromCode(code: Int): KtGoodsStockTypeEnum {
            return KtGoodsStockTypeEnum.values().firstOrNull { it.code == code } ?: NONE
        }
    }

    /**
     * Depends on the code order: codes 0 to 2 (NONE, OVERSOLD, OVERSTOCK) count as enough, and
     * UNDERSTOCK (3) and above do not.
     */
    fun isEnough() = this.code < UNDERSTOCK.code
}
