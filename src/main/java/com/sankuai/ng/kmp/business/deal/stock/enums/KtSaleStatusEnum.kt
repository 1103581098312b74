package com.sankuai.ng.kmp.business.deal.stock.enums

/**
 * 商品售卖状态
 */
internal enum class KtSaleStatusEnum(val code: Short) {
    /**
     * 可售
     */
    SALEABLE(1),

    /**
     * 售罄
     */
    SALE_OUT(2)
}
