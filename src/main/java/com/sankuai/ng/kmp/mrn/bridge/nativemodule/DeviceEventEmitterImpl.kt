/*
 * Sends native events to React Native bundles through contexts registered per bundle name. emit
 * either targets one bundle's context or, for an empty name, walks every registered one.
 * emitToBundle then finds the MRN instance, converts the request with ApiRequestMapper and emits
 * it under request.name. The context map is the only shared state, so a bundle gets events only
 * between registerContext and unregisterContext.
 */
package com.sankuai.ng.kmp.mrn.bridge.nativemodule

import android.text.TextUtils
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.meituan.android.mrn.engine.MRNInstance
import com.meituan.android.mrn.engine.MRNInstanceManager
import com.meituan.android.mrn.utils.MRNInstanceUtils
import com.sankuai.ng.business.common.mrnbridge.api.ApiRequest
import com.sankuai.ng.business.common.mrnbridge.api.DeviceEventEmitter
import com.sankuai.ng.kmp.common.logger.Logger
import java.util.WeakHashMap

object DeviceEventEmitterImpl : DeviceEventEmitter {
    private const val TAG = "DeviceEventEmitterImpl"

    /**
     * A later registration under the same bundle name replaces the earlier context.
     */
    private val contextsByBundle = WeakHashMap<String, ReactApplicationContext>()

    fun registerContext(bundleName: String, context: ReactApplicationContext) {
        contextsByBundle[bundleName] = context
    }

    fun unregisterContext(bundleName: String) {
        contextsByBundle.remove(bundleName)
    }

    override fun emit(targetBundleName: String, request: ApiRequest) {
        Logger.i(TAG, "DeviceEventEmitterImpl.emit() ")
        if (TextUtils.isEmpty(targetBundleName)) {
            // 给所有bundle 都发
            for (entry in contextsByBundle.entries) {
                if (entry != null && entry.value != null) {
                    val instance: MRNInstance? = MRNInstanceUtils.findInstance(entry.value)
                    emitToBundle(instance, request)
                }
            }
        } else {
            // need found bundle ReactContext by bundlename
            val instance: MRNInstance? = MRNInstanceUtils.findInstance(contextsByBundle[targetBundleName])
            emitToBundle(instance, request)
        }
    }

    private fun emitToBundle(
        instance: MRNInstance?,
        request: ApiRequest,
    ) {
        Logger.i(TAG, "DeviceEventEmitterImpl.emitToBundle() ")
        // Drops a null instance and the sender's own bundle: with from = "a", a broadcast to
        // bundles a and b reaches only b.
        if (instance != null && request.innerArgs.from != instance.bundleName) {
            val eventMap = ApiRequestMapper.buildApiRequestMap(request)
            MRNInstanceManager.emitEvent(instance, request.name, eventMap as WritableMap)
        }
    }
}
