package com.sankuai.ng.kmp.shoppingcart.common.temp_goods

/**
 * setGoods stores id as the selection's timestamp and name as its unit.
 */
data class KtUnitVo(
    val id: Long,
    val name: String
)
