package com.sankuai.ng.kmp.business.deal.stock

import com.sankuai.ng.kmp.common.coroutine.doInBackground

/**
 * Suspend wrapper that runs refreshStocks for the given skuIds inside doInBackground.
 */
suspend fun StockManager2.refreshStocksInBackground(skuIds: List<Long>) {
    // doInBackground switches to its background dispatcher before running the block
    doInBackground {
        refreshStocks(skuIds)
    }
}
