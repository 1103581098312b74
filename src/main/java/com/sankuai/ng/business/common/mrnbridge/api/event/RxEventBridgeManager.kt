/*
 * Registry and transport for cross-side events. Native listeners are kept in one in-memory map
 * keyed by event name and then subId. send serializes the parameters into an ApiRequest and emits
 * it through eventEmitter to a target bundle. execRxEvent hands message events to every native
 * listener of that name and then sends them on. Until eventEmitter is set, every send only logs an
 * error.
 */
package com.sankuai.ng.business.common.mrnbridge.api.event

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethod
import com.sankuai.ng.business.common.mrnbridge.api.ApiRequest
import com.sankuai.ng.business.common.mrnbridge.api.ApiType
import com.sankuai.ng.business.common.mrnbridge.api.Args
import com.sankuai.ng.business.common.mrnbridge.api.DeviceEventEmitter
import com.sankuai.ng.business.common.mrnbridge.api.InnerArgs
import com.sankuai.ng.business.common.mrnbridge.api.RequestMetrics
import com.sankuai.ng.business.common.mrnbridge.api.RxEventParams
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import com.sankuai.ng.kmp.common.utils.TimeManager
import kotlinx.serialization.encodeToString

/**
 * MRN 事件总线 底层
 * 定义: 支持同端和跨端的(MRN <-> Native) 事件分发逻辑
 */
@Deprecated("使用RMSEventManager，API对齐MRN侧")
object RxEventBridgeManager : ApiMethod {

    private const val TAG = "RxEventBridgeManager"

    private const val NAME = "action:RxEvent"

    const val ACTION_REGISTER = "register"

    const val ACTION_UNREGISTER = "unregister"

    private const val ACTION_CHECK_REGISTER = "checkRegister"

    const val ACTION_MESSAGE = "message"

    var eventEmitter: DeviceEventEmitter? = null

    /**
     * 事件回调map
     * key: 事件名 value: 订阅id -> 事件回调
     */
    private val eventCallbackMap: MutableMap<String, MutableMap<String, EventCallback>> = HashMap()

    /**
     * 消息发送
     */
    fun send(eventParams: RxEventParams, targetBundleName: String = eventParams.to) {
        val now = TimeManager.currentTime
        // If encoding fails, the exception is logged and the request still goes out with null
        // args.
        val json: String? = try {
            KtJsonUtil.json.encodeToString(eventParams)
        } catch (e: Exception) {
            Logger.e("KtJsonUtil", "toJson:" + e.stackTraceToString())
            null
        }
        // taskId and nativeStartTime share the one time read above, and bundleName repeats the
        // source, not the target.
        val apiRequest = ApiRequest(
            scope = "default",
            type = ApiType.EVENT,
            name = NAME,
            args = Args(json),
            innerArgs = InnerArgs(
                from = eventParams.from,
                bundleName = eventParams.from,
                taskId = now.toString()
            ),
            metrics = RequestMetrics(nativeStartTime = now.toString())
        )
        eventEmitter?.emit(targetBundleName, apiRequest)
            ?: run { Logger.e(TAG, "未设置 eventEmitter") }
    }

    /**
     * 注册事件回调
     */
    fun registerRxEvent(callback: EventCallback) {
        // An empty name throws IllegalArgumentException here, before anything is stored.
        checkParams(callback.registerParams)
        registerToNative(callback)
    }

    private fun checkParams(eventParams: RxEventParams) {
        require(eventParams.name.isNotEmpty()) { "RxEventBridgeManager:请设置事件name" }
    }

    /**
     * 创建事件订阅id
     */
    private fun createEventSubId(eventName: String): String {
        // Example: name "order" at time 1000 gives "order_1000". A later registration of one name at
        // the same time value gets a numbered suffix, such as "order_1000_1".
        val base = eventName + "_" + TimeManager.currentTime
        val map = eventCallbackMap[eventName]
        var id = base
        var i = 1
        // A missing map returns the base id unchanged; otherwise the suffix climbs until it finds
        // a free key.
        while (map?.containsKey(id) == true) {
            id = base + "_" + i++
        }
        return id
    }

    private fun registerToNative(callback: EventCallback) {
        // The inner map for a name is created on its first registration and stays even after all
        // its callbacks are removed.
        val map: MutableMap<String, EventCallback> = eventCallbackMap[callback.getName()] ?: HashMap()
        eventCallbackMap[callback.getName()] = map
        // A subId supplied by the caller is kept, so registering again with that id replaces the
        // earlier callback. Writing the id back lets callers read it from registerParams.
        val subId = callback.registerParams.subId.ifEmpty { createEventSubId(callback.getName()) }
        callback.registerParams.subId = subId
        map[subId] = callback
    }

    /**
     * 注册所有Native事件到指定 MRN 端
     */
    private fun registerAllRxEventToMRN(targetBundleName: String) {
        // Every stored registration is sent to this one bundle, which overrides each
        // registration's own to field.
        for (map in eventCallbackMap.values) {
            for (callback in map.values) {
                send(callback.registerParams, targetBundleName)
            }
        }
    }

    private fun registerToMRN(callback: EventCallback) {
    }

    /**
     * 取消注册
     */
    fun unregisterRxEvent(eventParams: RxEventParams, targetBundleName: String = eventParams.to) {
        checkParams(eventParams)
        unregisterToNative(eventParams)
    }

    private fun unregisterToNative(eventParams: RxEventParams) {
        val eventName: String = eventParams.name
        // An unknown name or an empty map is a no-op. A non-empty subId removes only that entry,
        // and an empty subId clears the whole name.
        val map: MutableMap<String, EventCallback> = eventCallbackMap[eventName] ?: return
        if (map.isEmpty()) {
            return
        }
        if (eventParams.subId.isNotEmpty()) {
            map.remove(eventParams.subId)
        } else {
            map.clear()
        }
    }

    private fun unregisterToMRN(eventParams: RxEventParams, targetBundleName: String) {
    }

    /**
     * The type, name and scope returned here match the values that send writes into each
     * ApiRequest.
     */
    override fun getType(): ApiType {
        return ApiType.EVENT
    }

    override fun getMethodName(): String {
        return NAME
    }

    override fun getMethodScope(): String {
        return "default"
    }

    /**
     * 执行事件
     */
    fun execRxEvent(params: RxEventParams) {
        // Only message actions are dispatched; any other action is logged and dropped.
        if (params.action == ACTION_MESSAGE) {
            Logger.d(TAG, "RxEvent ${params.name} 消息 ($params)")
            execEventToNative(params)
            execEventToMRN(params)
        } else {
            Logger.w(TAG, "RxEvent ${params.name} 收到不合法的操作类型")
        }
    }

    private fun execEventToNative(params: RxEventParams) {
        val callbackMap: MutableMap<String, EventCallback>? =
            eventCallbackMap.get(params.name)
        // Walking a copied list lets a callback register or unregister during dispatch. Each
        // exception is caught, so the remaining callbacks still run.
        callbackMap?.entries?.toList()?.forEach { (_, callback) ->
            try {
                callback.execEvent(params)
            } catch (t: Throwable) {
                Logger.e(TAG, "RxEvent ${params.name} 消息分发时发生异常")
                Logger.e(TAG, t)
            }
        }
    }

    private fun execEventToMRN(event: RxEventParams) {
        // Uses send's default target, which is the event's own to field.
        send(event)
    }
}
