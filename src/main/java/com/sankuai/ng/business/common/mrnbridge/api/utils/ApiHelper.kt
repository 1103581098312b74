/*
 * Exposes a shared Json instance and an Any.toJson extension delegating to KtPlatformJsonUtil.
 */
package com.sankuai.ng.business.common.mrnbridge.api.utils

import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import com.sankuai.ng.kmp.common.utils.KtPlatformJsonUtil
import kotlinx.serialization.json.Json

val msiJson: Json = KtJsonUtil.json

fun Any.toJson(): String {
    return with(KtPlatformJsonUtil) { this@toJson.toJson() }
}
