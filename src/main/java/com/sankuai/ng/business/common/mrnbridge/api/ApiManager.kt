/*
 * Name-keyed registry of bridge methods that ApiCallManager queries on each call.
 * RxEventBridgeManager is registered when the object first initializes. Names must be unique:
 * registering a name that is already taken throws IllegalStateException instead of replacing the
 * entry, and unregistering an unknown name does nothing.
 */
package com.sankuai.ng.business.common.mrnbridge.api

import com.sankuai.ng.business.common.mrnbridge.api.event.RxEventBridgeManager
import com.sankuai.ng.kmp.common.logger.Logger

object ApiManager {

    private const val TAG: String = "ApiManager"

    private val methods: HashMap<String, ApiMethod> = hashMapOf()

    init {
        registerApiMethod(RxEventBridgeManager)
    }

    fun registerApiMethod(method: ApiMethod) {
        if (methods[method.getMethodName()] != null) {
            throw IllegalStateException("[" + method.getMethodName() + "]该方法已注册")
        }
        methods[method.getMethodName()] = method
        Logger.d(
            TAG,
            "注册方法：${method.getMethodName()} (type=${method.getType()}, scope=${method.getMethodScope()})"
        )
    }

    fun unregisterApiMethod(name: String) {
        if (methods.containsKey(name)) {
            methods.remove(name)
            Logger.d(TAG, "反注册方法：$name")
        }
    }

    fun getApiMethod(name: String): ApiMethod? {
        return methods[name]
    }
}
