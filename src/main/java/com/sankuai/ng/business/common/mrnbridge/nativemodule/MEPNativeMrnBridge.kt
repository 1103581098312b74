/*
 * Exposes native API calls to React Native JavaScript as the module named MEPNativeMrnBridge. A JS
 * request map is parsed by ApiRequestMapper, dispatched through ApiCallManager, and its result is
 * turned back into a map by ApiResponseMapper. A sync call blocks and returns that map directly,
 * while an async call settles a promise. The module also listens to host lifecycle events: on
 * resume it registers the current MRN activity's bundle name with DeviceEventEmitterImpl against
 * this context, and on pause it unregisters it.
 */
package com.sankuai.ng.business.common.mrnbridge.nativemodule

import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableNativeMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.module.annotations.ReactModule
import com.meituan.android.mrn.container.MRNBaseActivity
import com.sankuai.ng.business.common.mrnbridge.api.ApiCallManager
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.mrn.bridge.nativemodule.ApiRequestMapper
import com.sankuai.ng.kmp.mrn.bridge.nativemodule.ApiResponseMapper
import com.sankuai.ng.kmp.mrn.bridge.nativemodule.DeviceEventEmitterImpl

@ReactModule(name = MEPNativeMrnBridge.NAME)
class MEPNativeMrnBridge(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext),
    LifecycleEventListener {

    init {
        // Without this listener, the onHost callbacks never fire and no bundle would ever be
        // registered for device events.
        reactApplicationContext.addLifecycleEventListener(this)
    }

    companion object {
        const val NAME = "MEPNativeMrnBridge"
    }

    override fun getName() = NAME

    override fun onHostResume() {
        // The as? cast gives null when there is no activity or it is not an MRNBaseActivity, so
        // the error branch is taken.
        val currentActivity = currentActivity as? MRNBaseActivity
        val bundleName = currentActivity?.jsBundleName
        if (null != bundleName) {
            DeviceEventEmitterImpl.registerContext(bundleName, reactApplicationContext)
            Logger.i(NAME, "onHostResume 注册bundle：$bundleName")
        } else {
            Logger.e(NAME, "onHostResume 注册bundle失败，无法获取bundleName")
        }
    }

    override fun onHostPause() {
        val currentActivity = currentActivity as? MRNBaseActivity
        val bundleName = currentActivity?.jsBundleName
        if (null != bundleName) {
            // This undoes the registration made in onHostResume and is keyed by the same bundle
            // name.
            DeviceEventEmitterImpl.unregisterContext(bundleName)
            Logger.i(NAME, "onHostPause 反注册bundle：$bundleName")
        } else {
            Logger.e(NAME, "onHostPause 反注册bundle失败，无法获取bundleName")
        }
    }

    override fun onHostDestroy() {
    }

    /**
     * Runs on the JS thread and blocks it until handleSyncCall returns.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun syncCall(request: ReadableMap): WritableMap {
        // The cast expects a ReadableNativeMap, and any other ReadableMap implementation throws
        // ClassCastException here.
        val bridgeRequest = ApiRequestMapper.parseApiRequest(request as ReadableNativeMap)
        return ApiResponseMapper.buildApiResponseMap(ApiCallManager.handleSyncCall(bridgeRequest))
    }

    @ReactMethod
    fun asyncCall(request: ReadableMap, promise: Promise) {
        try {
            val bridgeRequest = ApiRequestMapper.parseApiRequest(request as ReadableNativeMap)
            ApiCallManager.handleAsyncCall(bridgeRequest) {
                promise.resolve(ApiResponseMapper.buildApiResponseMap(it))
            }
        } catch (e: Throwable) {
            // Only exceptions thrown synchronously while parsing or dispatching reach this catch.
            promise.reject(e)
        }
    }
}
