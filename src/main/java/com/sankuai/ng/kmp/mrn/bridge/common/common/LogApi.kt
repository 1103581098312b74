/*
 * Exposes a bridge method, built from the strings "log" and "mrn", that writes a message to Logger
 * at a level picked by its type and then reports success.
 */
@file:JvmName("LogApi")

package com.sankuai.ng.kmp.mrn.bridge.common.common

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsyncHandler
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter
import com.sankuai.ng.kmp.common.logger.Logger

private const val LOG_TAG = "MRNMsiLog"
val logApi = BaseApiMethodAsync.newInstance<LogParams, Unit>(
    "log", "mrn",
    defaultParamsAdapter<LogParams>(),
    defaultResultAdapter<Unit>(),
    BaseApiMethodAsyncHandler { p, c ->
        handleLog(p, c)
    }
)

internal fun handleLog(p: LogParams, c: BaseApiMethodAsync.Callback<Unit>) {
    // "info" and "monitor" go to i, "error" to e, "warning" to w, and "verbose" or any other type
    // to d; the tag is prefixed, so tag "Pay" is logged as "MRNMsiLog|Pay".
    when (p.type) {
        "info" -> Logger.i("$LOG_TAG|${p.tag}", p.message)
        "error" -> Logger.e("$LOG_TAG|${p.tag}", p.message)
        "verbose" -> Logger.d("$LOG_TAG|${p.tag}", p.message)
        "warning" -> Logger.w("$LOG_TAG|${p.tag}", p.message)
        "monitor" -> Logger.i("$LOG_TAG|${p.tag}", p.message)
        else -> Logger.d("$LOG_TAG|${p.tag}", p.message)
    }
    // Success is sent after every branch, so unrecognized types still complete the call.
    c.onSuccess(Unit)
}
