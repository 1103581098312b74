/*
 * Keeps an in-memory cache of call-number orders keyed by trade number and offers asynchronous
 * operations on it. Each public call launches in MainScope, does its map work on
 * Dispatchers.Default and then hands the result to a callback. Saves, bulk loads, removals and
 * clears take the shared mutex, while single-order lookups read the map without locking. A save
 * either stores a new order or merges the incoming one into the cached entry.
 */
package com.sankuai.ng.kmp.business.callnumber.data.repository

import com.sankuai.ng.kmp.business.callnumber.callplayer.VoiceData
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import com.sankuai.ng.kmp.business.callnumber.data.to.from
import com.sankuai.ng.kmp.business.callnumber.data.to.isValid
import com.sankuai.ng.kmp.business.callnumber.data.to.req.KtCfnOrderParams
import com.sankuai.ng.kmp.common.coroutine.MainScope
import com.sankuai.ng.kmp.common.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class KtCfnRepository {
    /**
     * Keyed by trade number; it is internal, so other code in the module can read or change it
     * outside the mutex.
     */
    internal val orderCache: MutableMap<String, KtCfnOrder> = mutableMapOf()
    private val scope = MainScope()
    private val dispatcher = Dispatchers.Default
    internal val mutex = Mutex()

    fun fetchOrder(tradeNo: String, callback: (KtCfnOrder?) -> Unit) {
        scope.launch {
            // This lookup does not take the mutex, unlike loadOrders.
            val registeredOrder =  withContext(dispatcher) { queryOrderResult(tradeNo) }
            callback(registeredOrder)
        }

    }

    private fun queryOrderResult(tradeNo: String): KtCfnOrder? {
        return orderCache[tradeNo]
    }

    fun getOrder(tradeNo: String): KtCfnOrder? {
        return queryOrderResult(tradeNo)
    }


    fun loadOrders(params: KtCfnOrderParams?, callback: (List<KtCfnOrder?>) -> Unit) {
        scope.launch {
            val orders = withContext(dispatcher) { mutex.withLock { queryOrdersResult(params) } }
            callback(orders)
        }
    }

    /**
     * A null params returns every cached value; otherwise params.filter decides for each trade
     * number and order pair.
     */
    private fun queryOrdersResult(params: KtCfnOrderParams?): List<KtCfnOrder?> {
        return if (params == null) {
            orderCache.values.toList()
        } else {
            orderCache.filter { params.filter(it.key, it.value) }.values.toList()
        }
    }

    fun saveOrder(
        cfnOrder: KtCfnOrder,
        c: OrderCheck? = null,
        updateCallback: (Boolean) -> Unit
    ) {
        scope.launch {
            val updateResult = withContext(dispatcher) {
                mutex.withLock {
                    // 新的CfnOrder数据是否合法
                    if (!cfnOrder.isValid()) {
                        return@withLock false
                    }

                    val tradeNo = cfnOrder.tradeNo
                    if (tradeNo.isNullOrEmpty()) {
                        return@withLock false
                    }
                    val order = orderCache[tradeNo]
                    if (order == null) {
                        // A first-seen order is initialised before it is cached; later saves for
                        // the same trade number merge instead.
                        cfnOrder.initOrder()
                        orderCache[tradeNo] = cfnOrder
                    } else {
                        var result = false
                        try {
                            @Suppress("KotlinConstantConditions")
                            val baseOrder = order.copy()
                            result = baseOrder.from(cfnOrder)
                            if (result) {
                                orderCache[tradeNo] = baseOrder
                            }
                        } catch (e: Exception) {
                            Logger.e(TAG, "e: $e")
                        }
                        if (!result) {
                            // If the copy merge returned false or threw, the incoming data is
                            // merged straight into the cached order, and that result is returned.
                            result = order.from(cfnOrder)
                        }
                        return@withLock result
                    }
                    return@withLock true
                }
            }
            // When an OrderCheck is given, its verdict replaces the raw save result.
            updateCallback(c?.checkOrder(cfnOrder,updateResult) ?: updateResult)
        }
    }

    fun saveOrders(cfnOrderList: List<KtCfnOrder?>, updateCallback: (Boolean) -> Unit) {
        scope.launch {
            val saveOrdersResult =  withContext(dispatcher) { saveOrdersResult(cfnOrderList) }
            updateCallback(saveOrdersResult)
        }
    }

    private fun saveOrdersResult(cfnOrderList: List<KtCfnOrder?>): Boolean {
        // Each element's lambda returns true, so this is always true. It reports that saves were
        // started rather than their outcomes, because saveOrder only launches a coroutine and is
        // not awaited.
        return cfnOrderList.all { cfnOrder ->
            cfnOrder?.let { saveOrder(it) { } }
            true
        }
    }

    fun updateVoiceQueue(
        currentVoice: VoiceData?,
        pendingList: List<VoiceData?>?,
        updateCallback: (Boolean) -> Unit
    ) {
        scope.launch {
            val voiceQueueResult = withContext(dispatcher) {
                updateVoiceQueueResult(pendingList, currentVoice)
            }
            updateCallback(voiceQueueResult)
        }
    }

    /**
     * Voices carry the trade number in content; the call states of the cached orders are updated
     * from the current and pending voices, and true is returned when any order changed.
     */
    private suspend fun updateVoiceQueueResult(pendingList: List<VoiceData?>?, currentVoice: VoiceData?): Boolean {
        return updateCallStates(pendingList?.filterNotNull(), currentVoice)
    }

    fun removeOrders(tradeNos: List<String?>) {
        try {
            // Unlike the other writes, removal runs in the scope's own context without switching
            // to Dispatchers.Default. The try covers only the launch call, not the work inside the
            // coroutine.
            scope.launch {
                mutex.withLock { removeOrdersResult(tradeNos) }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "e: $e")
        }
    }

    private fun removeOrdersResult(tradeNos: List<String?>) {
        // Null trade numbers are skipped, and numbers that are not cached leave the map unchanged.
        tradeNos.forEach {
            it?.let { tradeNo ->
                orderCache.remove(tradeNo)
            }
        }
    }

    fun clearOrders() {
        scope.launch {
            withContext(dispatcher) { mutex.withLock { clearOrdersResult() } }
        }
    }

    /**
     * Only called from clearOrders while the mutex is held.
     */
    private fun clearOrdersResult() {
        orderCache.clear()
    }

    companion object {
        private const val TAG = "KtCfnRepository"
    }
}
