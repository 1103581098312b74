/*
 * Translates between the map a JS caller passes over the bridge and the ApiRequest model, in both
 * directions. parseApiRequest reads the top-level fields and hands each nested map to a private
 * parser. Every read goes through the hasKey-guarded helpers, so absent keys become null, empty
 * strings or zeros. buildApiRequestMap turns the model back into nested WritableNativeMaps.
 */
package com.sankuai.ng.kmp.mrn.bridge.nativemodule

import com.facebook.react.bridge.ReadableNativeMap
import com.facebook.react.bridge.WritableNativeMap
import com.sankuai.ng.business.common.mrnbridge.api.ApiRequest
import com.sankuai.ng.business.common.mrnbridge.api.ApiType
import com.sankuai.ng.business.common.mrnbridge.api.Args
import com.sankuai.ng.business.common.mrnbridge.api.InnerArgs
import com.sankuai.ng.business.common.mrnbridge.api.MT
import com.sankuai.ng.business.common.mrnbridge.api.Position
import com.sankuai.ng.business.common.mrnbridge.api.RequestMetrics
import com.sankuai.ng.business.common.mrnbridge.api.UIArgs
import com.sankuai.ng.kmp.common.utils.TimeManager

object ApiRequestMapper {

    /**
     * 解析 args 参数。
     */
    private fun parseArgs(argsMap: ReadableNativeMap?): Args? = argsMap?.run {
        // _mt is built only when the nested "_mt" map exists and holds a non-null sceneToken; for
        // example {"_mt": {}} gives _mt = null, and a missing "params" gives params = null.
        Args(
            params = getStringOrNull("params"),
            _mt = getMapOrNull("_mt")?.getStringOrNull("sceneToken")?.let { MT(sceneToken = it) }
        )
    }

    private fun parseUiArgs(uiArgsMap: ReadableNativeMap?): UIArgs? = uiArgsMap?.run {
        // Absent pageId or viewId become "", and a missing position map becomes an all-zero
        // Position; a position of {"top": 12.0} yields top 12.0 with left, weight and height at
        // 0.0.
        UIArgs(
            pageId = getStringOrEmpty("pageId"),
            viewId = getStringOrEmpty("viewId"),
            position = getMapOrNull("position")?.let { posMap ->
                Position(
                    top = posMap.getDoubleOrZero("top"),
                    left = posMap.getDoubleOrZero("left"),
                    weight = posMap.getDoubleOrZero("weight"),
                    height = posMap.getDoubleOrZero("height")
                )
            } ?: Position(0.0, 0.0, 0.0, 0.0)
        )
    }

    private fun parseInnerArgs(innerMap: ReadableNativeMap?): InnerArgs =
        innerMap?.let {
            // from stays nullable, while taskId and bundleName fall back to "".
            InnerArgs(
                from = it.getStringOrNull("from"),
                taskId = it.getStringOrEmpty("taskId"),
                bundleName = it.getStringOrEmpty("bundleName")
            )
        } ?: InnerArgs("", "", "")

    private fun parseMetrics(metricsMap: ReadableNativeMap?): RequestMetrics =
        metricsMap?.run {
            // nativeStartTime is the current time at the moment of parsing, not a value sent from
            // JS.
            RequestMetrics(
                feStartTime = getStringOrNull("feStartTime"),
                nativeStartTime = TimeManager.getCurrentTime().toString()
            )
        } ?: RequestMetrics()

    fun parseApiRequest(map: ReadableNativeMap): ApiRequest {
        return ApiRequest(
            scope = map.getStringOrEmpty("scope"),
            type = ApiType.getApiType(map.getStringOrEmpty("type")),
            name = map.getStringOrEmpty("name"),
            callbackId = map.getStringOrNull("callbackId"),
            args = map.getMapOrNull("args")?.let { parseArgs(it) },
            uiArgs = map.getMapOrNull("uiArgs")?.let { parseUiArgs(it) },
            innerArgs = map.getMapOrNull("innerArgs")?.let { parseInnerArgs(it) }
                ?: InnerArgs("", "", ""),
            metrics = map.getMapOrNull("metrics")?.let { parseMetrics(it) }
                ?: RequestMetrics()
        )
    }

    /**
     * 逆向转回 RN 格式
     */
    fun buildApiRequestMap(request: ApiRequest): WritableNativeMap {
        return buildWritableMap {
            putNullableString("name", request.name)
            putNullableString("scope", request.scope)
            putNullableString("callbackId", request.callbackId)
            // args and uiArgs are written only when they are present in the model.
            request.args?.let {
                putMap("args", buildWritableMap {
                    putNullableString("params", it.params)
                    it._mt?.let { mt ->
                        putMap("_mt", buildWritableMap {
                            putNullableString("sceneToken", mt.sceneToken)
                        })
                    }
                })
            }
            request.uiArgs?.let {
                putMap("uiArgs", buildWritableMap {
                    putNullableString("pageId", it.pageId)
                    putNullableString("viewId", it.viewId)
                    putMap("position", buildWritableMap {
                        putDouble("top", it.position.top)
                        putDouble("weight", it.position.weight)
                        putDouble("left", it.position.left)
                        putDouble("height", it.position.height)
                    })
                })
            }
            putMap("innerArgs", buildWritableMap {
                putNullableString("from", request.innerArgs.from)
                putNullableString("taskId", request.innerArgs.taskId)
            })
            // msiStartTime is copied from the model, although parseMetrics never fills it.
            putMap("metrics", buildWritableMap {
                putNullableString("nativeStartTime", request.metrics.nativeStartTime)
                putNullableString("msiStartTime", request.metrics.msiStartTime)
                putNullableString("feStartTime", request.metrics.feStartTime)
            })
        }
    }
}
