/*
 * Defines three synchronous bridge methods for stock state. Each is created under the default
 * stock group with default param and result adapters and is routed to BatchStockQuery. The
 * single-item method reuses the batch query by wrapping its one element in a batch request.
 */
package com.sankuai.ng.kmp.business.deal.common.mrn.stockbridge

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter

val batchStockMethod: BaseApiMethodSync<BatchStockParams, BatchStockResult> =
    BaseApiMethodSync.newInstance(
        "batchGetStockState",
        StockConstants.DEFAULT_GROUP,
        defaultParamsAdapter<BatchStockParams>(),
        defaultResultAdapter<BatchStockResult>(),
        ::handleBatchStock
    )

val stockMethod: BaseApiMethodSync<StockParams, JSStockCheckResult> =
    BaseApiMethodSync.newInstance("getStockState",
        StockConstants.DEFAULT_GROUP,
        defaultParamsAdapter<StockParams>(),
        defaultResultAdapter<JSStockCheckResult>(),
        ::handleStock
    )

val batchRealStockMethod: BaseApiMethodSync<BatchStockParams, BatchRealStockResult> =
    BaseApiMethodSync.newInstance(
        "batchGetRealStockState",
        StockConstants.DEFAULT_GROUP,
        defaultParamsAdapter<BatchStockParams>(),
        defaultResultAdapter<BatchRealStockResult>(),
        ::handleBatchRealStock
    )

private fun handleBatchStock(params: BatchStockParams): BatchStockResult = BatchStockQuery.queryStock(params)

private fun handleStock(params: StockParams): JSStockCheckResult = getStockState(params)

private fun handleBatchRealStock(params: BatchStockParams): BatchRealStockResult = BatchStockQuery.queryRealStock(params)

/**
 * Every lookup path keys the map by the element's keyId, so a non-empty result from this
 * one-element batch always holds that key. An empty result, such as a NONE stock type or a null
 * check result, returns JSStockCheckResult.empty().
 */
fun getStockState(params: StockParams): JSStockCheckResult {
    val elements = arrayListOf<StockElementParam>()
    elements.add(params.element)
    val stockQueryParams = BatchStockParams(params.orderId, params.elementType, elements)
    val result = BatchStockQuery.queryStock(stockQueryParams)
    return if (result.result.isNotEmpty()) {
        result.result[params.element.keyId]!!
    } else {
        JSStockCheckResult.empty()
    }
}
