/*
 * Exposes three bridge methods over PreferenceStorage: a sync commit that returns whether the
 * write succeeded, an async apply that always reports success, and a sync read by key. Each
 * handler passes the params' key and value straight through, so PreferenceStorage decides how
 * values are persisted and what default a read returns.
 */
@file:JvmName("PreferenceManagerApi")

package com.sankuai.ng.kmp.mrn.bridge.common.common

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsyncHandler
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter
import com.sankuai.ng.kmp.common.logger.Logger

const val storageName = "rms_mrn_bridge_storage"
val commitPutStringApi: BaseApiMethodSync<PreferenceParams, Boolean> = BaseApiMethodSync.newInstance(
    "commitPutString",
    "default",
    defaultParamsAdapter<PreferenceParams>(),
    defaultResultAdapter<Boolean>(),
    BaseApiMethodSyncHandler { p ->
        commitPreference(p)
    }
)

val applyPutStringApi: BaseApiMethodAsync<PreferenceParams, Unit> = BaseApiMethodAsync.newInstance(
    "applyPutString",
    "default",
    defaultParamsAdapter<PreferenceParams>(),
    defaultResultAdapter<Unit>(),
    BaseApiMethodAsyncHandler { p, c ->
        applyPreference(p, c)
    }
)

val getStringApi: BaseApiMethodSync<String, String> = BaseApiMethodSync.newInstance(
    "getString",
    "default",
    defaultParamsAdapter<String>(),
    defaultResultAdapter<String>(),
    BaseApiMethodSyncHandler { p ->
        getPreferenceString(p)
    }
)

internal fun commitPreference(p: PreferenceParams): Boolean {
    // A false result is logged as a warning and still returned to the caller as false, not turned
    // into an error.
    val result = PreferenceStorage.commitString(p.key, p.value)
    if (!result) {
        Logger.w("PreferenceManagerMethod", "CommitPutString 失败")
    }
    return result
}

internal fun applyPreference(p: PreferenceParams,c: BaseApiMethodAsync.Callback<Unit>){
    // The write result is discarded, so onSuccess fires even when setString fails.
    PreferenceStorage.applyString(p.key, p.value)
    c.onSuccess(Unit)
}

internal fun getPreferenceString(p: String): String {
    // A missing key comes back as an empty string, the default passed by
    // PreferenceStorage.getString.
    return PreferenceStorage.getString(p)
}
