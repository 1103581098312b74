/*
 * Exposes a sync bridge method "getCurrentTime" that returns TimeManager's current time as a
 * string.
 */
@file:JvmName("TimeApi")

package com.sankuai.ng.kmp.mrn.bridge.common.common

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter
import com.sankuai.ng.kmp.common.utils.TimeManager

val currentTimeApi: BaseApiMethodSync<Unit, String> = BaseApiMethodSync.newInstance(
    "getCurrentTime",
    "default",
    defaultParamsAdapter<Unit>(),
    defaultResultAdapter<String>(),
    BaseApiMethodSyncHandler { _ ->
        handleCurrentTime(Unit)
    }
)

internal fun handleCurrentTime(u: Unit): String {
    // The value goes through toString, so callers receive text rather than the raw value and must
    // parse it themselves.
    return TimeManager.getCurrentTime().toString()
}
