/*
 * Converts both the serializable KmpApiResponse and the thrift RestThriftResponse into the common
 * ApiResponse. The code is always copied, but message and data are set only when non-null, so
 * otherwise they keep the ApiResponse defaults. The object exposes the same two conversions as
 * named functions.
 */
package com.sankuai.ng.kmp.common.net

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse
import org.apache.thrift.TBase

fun <T : Any> KmpApiResponse<T>.toApiResponse(): ApiResponse<T> {
    return ApiResponse<T>().apply {
        setErrorCode(code)
        message?.let { setErrorMessage(it) }
        // The labeled receiver makes data refer to the source response, not to the ApiResponse
        // being built.
        this@toApiResponse.data?.let { setData(it) }
    }
}

fun <T : TBase<*, *>> RestThriftResponse<T>.toApiResponse(): ApiResponse<T> {
    return ApiResponse<T>().apply {
        setErrorCode(status.code)
        status.message?.let { setErrorMessage(it) }
        this@toApiResponse.data?.let { setData(it) }
    }
}

/**
 * Called-by-name form of the converters above, as the response mappers use it.
 */
object ApiResponseConverter {
    fun <T : Any> toApiResponse(response: KmpApiResponse<T>): ApiResponse<T> = response.toApiResponse()

    fun <T : TBase<*, *>> toApiResponse(response: RestThriftResponse<T>): ApiResponse<T> = response.toApiResponse()
}
