/*
 * Ignores its params and synchronously returns CallNumberSettingsService.settings encoded as JSON
 * with the default kotlinx Json configuration.
 */
package com.sankuai.ng.kmp.business.callnumber.bridge

import com.sankuai.ng.kmp.business.callnumber.control.CallNumberSettingsService
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * 查询设置
 */
class SettingsMethod : CallNumberSyncMethod(
    "callNumberSettings",
    "default",
) {
    override fun handle(params: String): String {
        return querySettings(params)
    }

    private fun querySettings(params: String): String {
        return Json.encodeToString(CallNumberSettingsService.settings)
    }
}
