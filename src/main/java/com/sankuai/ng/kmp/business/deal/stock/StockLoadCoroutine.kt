/*
 * Wraps StockManager2.loadStocks in a suspend extension that calls it directly, with no dispatcher
 * switch.
 */
package com.sankuai.ng.kmp.business.deal.stock

suspend fun StockManager2.loadStocksCoroutine() {
  loadStocks()
}
