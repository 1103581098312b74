/*
 * Exposes a React Native native module that hands JS calls to ApiCallManager. Each request map is
 * parsed by ApiRequestMapper, dispatched synchronously or asynchronously, and the resulting
 * ApiResponse is converted back with ApiResponseMapper. The module also listens to host lifecycle
 * events. On resume it registers the React context with DeviceEventEmitterImpl under the current
 * MRN bundle name, and on pause it removes it.
 */
package com.sankuai.ng.kmp.mrn.bridge.nativemodule

import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableNativeMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.module.annotations.ReactModule
import com.meituan.android.mrn.utils.MRNInstanceUtils
import com.sankuai.ng.business.common.mrnbridge.api.ApiCallManager
import com.sankuai.ng.kmp.common.logger.Logger

@ReactModule(name = MRNMsiBridge.NAME)
class MRNMsiBridge(reactContext: ReactApplicationContext) :
      ReactContextBaseJavaModule(reactContext),
      LifecycleEventListener {

    companion object {
        const val NAME = "MRNMsiBridge"
    }

    /**
     * The module registers as a listener in its constructor, so it receives resume and pause
     * events once it has been created.
     */
    init {
        // 注册生命周期回调
        reactApplicationContext.addLifecycleEventListener(this)
    }

    override fun onHostResume() {
        // The bundle name comes from the MRN instance that owns this context; if none is found,
        // nothing is registered and only an error is logged.
        val instance = MRNInstanceUtils.findInstance(reactApplicationContext)
        val bundleName = instance?.bundleName
        if (bundleName != null) {
            DeviceEventEmitterImpl.registerContext(bundleName, reactApplicationContext)
            Logger.d(NAME, "onHostResume 注册bundle：$bundleName")
        } else {
              Logger.e(NAME, "onHostResume 注册bundle失败，无法获取bundleName")
        }
    }

    override fun onHostPause() {
        val instance = MRNInstanceUtils.findInstance(reactApplicationContext)
        val bundleName = instance?.bundleName
        if (bundleName != null) {
            DeviceEventEmitterImpl.unregisterContext(bundleName)
            Logger.d(NAME, "onHostPause 反注册bundle：$bundleName")
        } else {
            Logger.e(NAME, "onHostPause 反注册bundle失败，无法获取bundleName")
        }
    }

    override fun onHostDestroy() {
    }

    override fun getName(): String {
        return NAME
    }

    /**
     * Runs as a blocking synchronous method, so JS waits for handleSyncCall to finish and receives
     * the response map as the return value.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun syncCall(request: ReadableMap): WritableMap {
        val apiRequest = ApiRequestMapper.parseApiRequest(request as ReadableNativeMap)
        val apiResponse = ApiCallManager.handleSyncCall(apiRequest)
        return ApiResponseMapper.buildApiResponseMap(apiResponse)
    }

    @ReactMethod
    fun asyncCall(request: ReadableMap, promise: Promise) {
        // Errors thrown while casting, parsing or during handleAsyncCall's own call reject the
        // promise; otherwise the promise resolves when the callback delivers an ApiResponse.
        try {
            val apiRequest = ApiRequestMapper.parseApiRequest(request as ReadableNativeMap)
            ApiCallManager.handleAsyncCall(apiRequest) {
                promise.resolve(ApiResponseMapper.buildApiResponseMap(it))
            }
        } catch (e: Throwable) {
            promise.reject(e)
        }
    }
}
