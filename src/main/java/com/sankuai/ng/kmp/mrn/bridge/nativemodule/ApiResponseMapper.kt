/*
 * Converts an ApiResponse into the map returned to JS, with nested innerData and metrics maps.
 * nativeStartTime is carried over from the response, while nativeEndTime is stamped with the
 * current time as the map is built.
 */
package com.sankuai.ng.kmp.mrn.bridge.nativemodule

import com.facebook.react.bridge.WritableNativeMap
import com.sankuai.ng.business.common.mrnbridge.api.ApiResponse
import com.sankuai.ng.kmp.common.utils.TimeManager

object ApiResponseMapper {

    fun buildApiResponseMap(response: ApiResponse): WritableNativeMap {
        return buildWritableMap {
            putNullableString("callbackId", response.callbackId)
            // code is written as an int, while the other top-level fields are nullable strings.
            putInt("code", response.code)
            putNullableString("msg", response.msg)
            putNullableString("data", response.data)
            putMap("innerData", buildWritableMap {
                putNullableString("taskId", response.innerData.taskId)
            })
            putMap("metrics", buildWritableMap {
                putNullableString("nativeStartTime", response.metrics.nativeStartTime)
                putNullableString("nativeEndTime", TimeManager.getCurrentTime().toString())
            })
        }
    }
}
