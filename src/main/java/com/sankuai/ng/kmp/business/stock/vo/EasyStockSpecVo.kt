/*
 * Holds one stock spec entry with display texts; only isSelect is mutable, and getSkuId reads the
 * id from stockInfo.
 */
package com.sankuai.ng.kmp.business.stock.vo

import com.sankuai.ng.kmp.business.stock.bean.StockInfoSimpleTo

data class EasyStockSpecVo(
    val stockInfo: StockInfoSimpleTo,
    var isSelect: Boolean,
    val title: String,
    val specName: String
) {
    fun getSkuId(): Long? {
        return stockInfo.skuId
    }
}
