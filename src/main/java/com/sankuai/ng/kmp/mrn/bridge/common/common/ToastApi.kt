/*
 * Exposes a sync bridge method "showToast" whose param is the message text, passed unchanged to
 * ToastHelper; it returns nothing.
 */
@file:JvmName("ToastApi")

package com.sankuai.ng.kmp.mrn.bridge.common.common

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter

val showToastApi: BaseApiMethodSync<String, Unit> = BaseApiMethodSync.newInstance(
    "showToast",
    "default",
    defaultParamsAdapter<String>(),
    defaultResultAdapter<Unit>(),
    BaseApiMethodSyncHandler { p ->
        handleShowToast(p)
    }
)

internal fun handleShowToast(p: String) {
    // No thread switch happens here; the toast is requested on whatever thread calls the sync
    // handler.
    ToastHelper.showToast(p)
}
