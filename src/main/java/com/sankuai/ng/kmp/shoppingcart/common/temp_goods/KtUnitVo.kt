/*
 * Holds a unit option's id and name, which setGoods copies into the selection.
 */
package com.sankuai.ng.kmp.shoppingcart.common.temp_goods

data class UnitVo(
    val id: Long,
    val name: String
)
