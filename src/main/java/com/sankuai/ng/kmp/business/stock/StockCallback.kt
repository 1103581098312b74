/*
 * Declares two no-argument callbacks, one for confirmed stock and one for cleared stock.
 */
package com.sankuai.ng.kmp.business.stock

/**
 * 库存操作回调接口
 */
interface StockCallback {
    fun onStockConfirmed()

    fun onStockCleared()
}
