/*
 * Runs a suspend request on a MainScope coroutine, wraps it in loading callbacks, and turns
 * failures into a code and message for onError. getErrorCode and getErrorMessage read these from
 * KMPApiException and fall back to defaults for other throwables.
 */
package com.sankuai.ng.kmp.business.stock.utils

import com.sankuai.ng.kmp.business.stock.StockCallback
import com.sankuai.ng.kmp.common.coroutine.MainScope
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.KMPApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

const val LOG_TAG = "STOCK_NETWORK"

fun getErrorMessage(e: Throwable?): String? {
    // Other throwables, and null, give an empty string.
    return if (e is KMPApiException) e.errorMsg else ""
}

fun getErrorCode(e: Throwable?): Int {
    // -1 stands for any throwable that is not a KMPApiException.
    return if (e is KMPApiException) e.errorCode else -1
}

fun MainScope.launchRequest(
    loading: StockCallback? = null,
    onError: (Int, String, Throwable) -> Unit,
    isDismissLoadingSuccess: Boolean = true,
    block: suspend () -> Unit
): Job = launch {
    try {
        loading?.onStockConfirmed()

        block()

        // With false, loading is left shown after success and the caller must clear it.
        if (isDismissLoadingSuccess) {
            loading?.onStockCleared()
        }

        Logger.i(LOG_TAG, "fetch success")
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of reaching onError.
        throw e
    } catch (e: Exception) {
        loading?.onStockCleared()
        Logger.e(LOG_TAG, "fetch failure with ${e.stackTraceToString()}")
        // A null message from the exception becomes an empty string.
        onError(getErrorCode(e), getErrorMessage(e) ?: "", e)
    }
}
