/*
 * Fetches the trade numbers for a time span, then queries their orders page by page and saves the
 * combined list through CfnOrderProvider. loadTradeNoList launches the work in mainScope on the IO
 * dispatcher and returns at once. The response's trade numbers are split into pages, each page is
 * queried in turn, and the results are concatenated. A null or empty trade number list ends the
 * job before any order query or save.
 */
package com.sankuai.ng.kmp.business.callnumber.polling

import com.sankuai.ng.kmp.business.callnumber.data.api.CallNumberApi
import com.sankuai.ng.kmp.business.callnumber.data.api.CallNumberService
import com.sankuai.ng.kmp.business.callnumber.data.repository.CfnOrderProvider
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.ng.kmp.common.coroutine.MainScope
import com.sankuai.ng.kmp.common.logger.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.reduce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "LoadTradeNoListTask"
/**
 * Maximum number of trade numbers sent in one fetchQueryOrders call; for example, 120 trade
 * numbers give pages of 50, 50 and 20.
 */
private const val PAGE_SIZE = 50

/**
 * 按时间跨度拉取流水号列表，分页查询订单后合并保存
 */
class LoadTradeNoListTask(
    private val repository: CallNumberApi = CallNumberService(),
    private val mainScope: MainScope = MainScope(),
) {

    /**
     * timeSpan is passed unchanged to fetchOrderNoList.
     */
    fun loadTradeNoList(timeSpan: Int) {
        try {
            mainScope.launch {
                withContext(CoroutineDispatchers.ioDispatcher) {
                    val response = repository.fetchOrderNoList(timeSpan)
                    Logger.d(TAG, "response: $response")
                    val tradeNoList = response.tradeNos
                    if (tradeNoList.isNullOrEmpty()) {
                        Logger.d(TAG, "tradeNoList is null or empy")
                        return@withContext
                    }
                    val pages = tradeNoList.chunked(PAGE_SIZE)
                    if (pages.isEmpty()) {
                        Logger.d(TAG, "NO PAGE")
                        return@withContext
                    }
                    Logger.d(TAG, "has Page: ${pages.size}")
                    val pageFlow = pages.asFlow().flowOn(CoroutineDispatchers.ioDispatcher)
                    // Each page is queried only after the previous one is emitted, so requests run
                    // one at a time; null orderDTOs becomes an empty list so that page adds
                    // nothing.
                    val dataFlow = object : Flow<List<KtCfnOrder>> {
                        override suspend fun collect(collector: FlowCollector<List<KtCfnOrder>>) {
                            pageFlow.collect {
                                val result = repository.fetchQueryOrders(it)
                                collector.emit(result.orderDTOs ?: emptyList())
                            }
                        }
                    }
                    // Concatenates the page results in page order; reduce needs at least one
                    // element, which the non-empty page list supplies.
                    val orders = dataFlow.reduce { o1, o2 ->
                        o1 + o2
                    }.toList()
                    // Saves the merged orders with an empty completion callback.
                    CfnOrderProvider.saveOrders(orders) {}
                }

            }
        } catch (e: Exception) {
            Logger.e(TAG, "e: $e")
        }
    }
}
