package com.sankuai.ng.kmp.business.deal.stock

/**
 * 库存同步回调接口
 */
interface StockSyncCallback {
    /**
     * 库存ID列表发生变更
     *
     * @param stockIds 库存ID列表
     */
    fun onStockIdsChanged(stockIds: List<Long>)

    /**
     * 同步库存数据
     */
    suspend fun syncStocks()
}
