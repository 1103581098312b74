/*
 * Registers the batch, single and batch real-stock bridge methods with ApiManager.
 */
package com.sankuai.ng.kmp.business.deal.common.mrn.stockbridge

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager

object StockApiRegistrar {
    fun registerApiMethods() {
        ApiManager.registerApiMethod(batchStockMethod)
        ApiManager.registerApiMethod(stockMethod)
        ApiManager.registerApiMethod(batchRealStockMethod)
    }
}
