/*
 * Keeps an in-memory cache of goods and method sale plans, refreshed from one GET endpoint
 * whenever a sync is triggered. Triggers bump a StateFlow counter, and a collector launched in
 * init consumes it, running one runSync at a time; start, stop and operation-result events while
 * the socket is disconnected bump the counter. Each sync decodes the JSON reply through the Rx
 * chain, splits plans by item type into fresh maps, swaps them into the cache and then calls every
 * listener's onRefresh. A failure retries with a doubling delay on a separate coroutine held in
 * syncJob, which a new trigger cancels. A few error codes instead clear initialized, so later
 * syncs return early until a trigger sets it again.
 */
package com.sankuai.ng.kmp.business.deal.stock.synchronizer

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.common.network.NetworkManager
import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.exception.ErrorType
import com.sankuai.ng.common.network.rx.ErpObservableTransformer
import com.sankuai.ng.kmp.business.deal.stock.StockRefreshListener
import com.sankuai.ng.kmp.business.deal.stock.beans.KtGoodsSalePlanResp
import com.sankuai.ng.kmp.business.deal.stock.beans.KtGoodsSalePlanTO
import com.sankuai.ng.kmp.business.deal.stock.events.KtStockEventManager
import com.sankuai.ng.kmp.common.coroutine.MainScope
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.ApiResponseConverter
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.ng.kmp.common.net.KmpApiResponse
import com.sankuai.ng.kmp.common.net.NetGlobalConfig
import com.sankuai.ng.kmp.common.net.SyncNetService
import com.sankuai.ng.kmp.common.net.api.ApiService
import com.sankuai.ng.kmp.common.socket.WebSocketManager
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.serialization.decodeFromString

/**
 * 商品栏位数据同步器
 */
public class GoodsStockSynchronizer : MainScope(), SalePlanSynchronizer {

    /**
     * Computed once from every KtLSStockItemType value and sent as the itemTypes query parameter
     * on each request.
     */
    private val itemTypeCodes: String = joinTypeCodes(KtLSStockItemType.values())
    private val logTag = "GoodsStockSynchronizer"
    private val netService = SyncNetService()

    /**
     * The counter only ever grows, so each increment is a new StateFlow value; triggers that
     * arrive while a sync is running are conflated into one follow-up run on the latest value.
     */
    private val syncTrigger = MutableStateFlow(0)
    /**
     * Gates runSync: it is false at construction and after a non-retry error code, and it is set
     * true by start, stop, the disconnected op-result handler and fetchGoodsPlans.
     */
    private var initialized = false

    // 当前同步协程任务（用于取消正在进行的请求）
    var syncJob: Job? = null

    // 栏位数据缓存：按数据类型分组，内层 key 为 itemId
    private val plansByType = mutableMapOf<KtStockSettingType, MutableMap<Long, KtGoodsSalePlanTO>>()

    /**
     * Replaced wholesale on each successful sync rather than mutated, so a map already handed out
     * by getAllSalePlans or getSalePlans keeps its old contents.
     */
    private var goodsPlans: MutableMap<Long, KtGoodsSalePlanTO> = mutableMapOf()
    private var methodPlans: MutableMap<Long, KtGoodsSalePlanTO> = mutableMapOf()

    private val listeners: MutableList<StockRefreshListener> = mutableListOf()

    override fun start() {
        // The handler forces a sync only when WebSocketManager reports no connection, and it also
        // re-enables syncing that a non-retry error code had stopped.
        KtStockEventManager.registerOpResultEvent {
            if (!WebSocketManager.isConnected()) {
                initialized = true
                Logger.i(logTag, "OrderChange while disconnect")
                triggerSync()
            }
        }
        initialized = true
        triggerSync()
    }

    override fun stop() {
        initialized = true
        triggerSync()
    }

    override fun isRunning(): Boolean {
        return initialized
    }

    /**
     * Returns the goods map only; plans with item type 101 are kept in the method map instead.
     */
    override fun getAllSalePlans(): Map<Long, KtGoodsSalePlanTO> {
        return goodsPlans
    }

    /**
     * fetchGoodsPlans never writes CAMPAIGN, so that type always gets an empty map.
     */
    override fun getSalePlans(type: KtStockSettingType): Map<Long, KtGoodsSalePlanTO> {
        return plansByType[type] ?: emptyMap()
    }

    override fun addListener(listener: StockRefreshListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: StockRefreshListener) {
        listeners.remove(listener)
    }

    /**
     * 开始同步操作
     */
    private fun triggerSync() {
        // Only the retry coroutine from scheduleRetry is stored here, so a new trigger drops a
        // pending backoff wait and lets the collector run a fresh sync.
        val job = syncJob
        if (job != null && !job.isCompleted) {
            job.cancel()
            syncJob = null
        }
        val current = syncTrigger.value
        Logger.d(logTag, "trigger sync")
        syncTrigger.value = current + 1
    }

    private suspend fun runSync() {
        if (!initialized) {
            Logger.i(logTag, "not initialized , stop sync")
            return
        }
        val syncId = syncTrigger.value
        Logger.i(logTag, "Sync begin for $syncId")
        try {
            fetchGoodsPlans()
            Logger.i(logTag, "Sync finish for $syncId")
            retryDelayMs = 100L
            notifyListeners()
        } catch (e: Exception) {
            // Rethrown so that cancelling the retry coroutine from triggerSync ends it, instead of
            // counting as a failed sync that schedules yet another retry.
            if (e is CancellationException) throw e
            if (e is KMPApiException) {
                // For these codes no retry is scheduled, and runSync keeps returning early until
                // start, stop or the op-result handler sets initialized again.
                if (nonRetryErrorCodes.contains(e.errorCode)) {
                    Logger.e(
                        logTag,
                        "sync failed , error code = ${e.errorCode} , stopSync"
                    )
                    initialized = false
                    return
                }
            }
            Logger.e(
                logTag,
                "sync failed error message = ${e.message} , delay $retryDelayMs ms then retry"
            )
            scheduleRetry()
        }
    }

    /**
     * 不再重试、直接停止同步的错误码
     */
    private val nonRetryErrorCodes = setOf(7004, 7007, 7019, 7020)
    /**
     * Backoff delay: successive failures wait 100 ms, then 200, then 400 and so on, and a
     * successful sync resets it to 100.
     */
    private var retryDelayMs = 100L

    /**
     * The collector first receives the flow's current value; if that is 0 before start() runs,
     * runSync returns at once because initialized is still false. Placing this block after the
     * property declarations means they are initialized before the collector can read them.
     */
    init {
        launch {
            syncTrigger.asStateFlow().collect { trigger ->
                runSync()
            }
        }
    }

    /**
     * 失败重试延迟同步
     */
    private suspend fun scheduleRetry() {
        // Launched rather than awaited, so the collector returns at once and can take new triggers
        // during the delay; the retried runSync then runs on this coroutine.
        syncJob = launch {
            try {
                delay(retryDelayMs)
                // The doubling happens after the wait, so with 100 ms waited here, the next
                // failure waits 200 ms.
                retryDelayMs += retryDelayMs

                runSync()
            } finally {
                Logger.i(logTag, "error retry finished")
            }
        }
    }

    private suspend fun fetchGoodsPlans() {
        initialized = true
        val params = mutableMapOf<String, String>()
        params["itemTypes"] = itemTypeCodes
        Logger.d("KMPNet_SyncNetService", "lsGet")
        // awaitFirst suspends until the first parsed response arrives on the UI scheduler; errors
        // from parsing or the transformers surface as exceptions caught in runSync.
        val resp = NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .get("/api/v1/goods/sale-plan/get-all-details", params, null)
            .doOnSubscribe(RequestStartLogger(params))
            .compose(ResponseTransformer)
            .compose(ErpObservableTransformer.transform(false))
            .onErrorResumeNext(netService.errorHandler())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
        Logger.i(logTag, "接口请求成功：item size = ${resp.goodsSalePlanDetailsList.size}")
        // 对数据分类
        val newGoodsPlans = mutableMapOf<Long, KtGoodsSalePlanTO>()
        val newMethodPlans = mutableMapOf<Long, KtGoodsSalePlanTO>()
        for (plan in resp.goodsSalePlanDetailsList) {
            // Only code 101 goes to method plans, and every other code, including ones outside the
            // enum, lands in goods plans. A repeated itemId keeps the last entry in the list.
            if (plan.itemType == KtLSStockItemType.METHOD.typeCode) {
                newMethodPlans[plan.itemId] = plan
            } else {
                newGoodsPlans[plan.itemId] = plan
            }
        }
        // Each map is filled completely before it is published to the cache fields.
        goodsPlans = newGoodsPlans
        methodPlans = newMethodPlans
        plansByType[KtStockSettingType.GOODS] = goodsPlans
        plansByType[KtStockSettingType.METHOD] = methodPlans
    }

    private fun notifyListeners() {
        // After a retried sync, onRefresh is called from the retry coroutine, not the
        // collector.
        if (listeners.isNotEmpty()) {
            listeners.forEach {
                it.onRefresh()
            }
        }
    }

    object ResponseTransformer :
        ObservableTransformer<ConfigHolder, ApiResponse<KtGoodsSalePlanResp>> {
        override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<KtGoodsSalePlanResp>> {
            // flatMap runs JsonResponseParser on each ConfigHolder, and any exception it throws
            // reaches downstream as onError.
            return upstream.flatMap(JsonResponseParser)
        }

    }

    object JsonResponseParser :
        io.reactivex.functions.Function<ConfigHolder, ObservableSource<ApiResponse<KtGoodsSalePlanResp>>> {

        val json = KtJsonUtil.json
        val module = "KMPNet_SyncNetService"


        /**
         * Decodes response.value into KmpApiResponse and converts it to ApiResponse. A null body
         * fails with ErrorType.NONE, and a decode failure fails with ErrorType.BUSINESS after its
         * stack trace is logged.
         */
        override fun apply(response: ConfigHolder): ObservableSource<ApiResponse<KtGoodsSalePlanResp>> {
            val startTime = System.currentTimeMillis()
            val jsonStr = response.value

            if (jsonStr == null) {
                Logger.e(module, "handleJsonResponse:网络响应数据为空")
                throw ApiException().errorType(ErrorType.NONE)
            }

            // 第一步：反序列化为 KmpApiResponse<KtGoodsSalePlanResp>
            val kmpResponse = try {
                json.decodeFromString<KmpApiResponse<KtGoodsSalePlanResp>>(jsonStr)
            } catch (e: Exception) {
                Logger.e("KtJsonUtil", "toObject:${e.stackTraceToString()}")
                null
            }

            if (kmpResponse == null) {
                Logger.e(module, "handleJsonResponse:KMP反序列化失败")
                throw ApiException().errorType(ErrorType.BUSINESS)
            }

            // 第二步：KmpApiResponse -> ApiResponse<KtGoodsSalePlanResp> -> Observable.just()
            val apiResponse = ApiResponseConverter.toApiResponse(kmpResponse)

            val endTime = System.currentTimeMillis()
            Logger.i(
                module,
                "handleJsonResponse:KMP反序列化成功[cost ${endTime - startTime}ms}"
            )
            return Observable.just(apiResponse)
        }

    }

    /**
     * Logs the request start on subscription, but only if a parameter map was given;
     * fetchGoodsPlans always passes one.
     */
    class RequestStartLogger(private val map: Map<String, String>?) :
        io.reactivex.functions.Consumer<Disposable> {

        override fun accept(t: Disposable) {
            logStart(t)
        }

        private fun logStart(disposable: Disposable) {
            if (map != null) {
                Logger.i("KMPNet_SyncNetService", "KMP-GET-开始网络请求")
            }
        }

    }
}
