/*
 * Sealed outcome: Success holds a value, while Failure holds an optional message and throwable.
 */
package com.sankuai.ng.kmp.common.net

sealed class ApiResult<out T> {

    data class Success<out T>(val value: T) : ApiResult<T>()

    data class Failure(
        val message: String?,
        val throwable: Throwable?,
    ) : ApiResult<Nothing>()
}
