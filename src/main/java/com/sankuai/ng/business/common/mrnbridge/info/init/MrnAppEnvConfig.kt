/*
 * Serializable native-side environment settings, with one shared mutable instance that
 * toJsonString exports as JSON.
 */
package com.sankuai.ng.business.common.mrnbridge.info.init

import com.sankuai.ng.business.common.mrnbridge.api.utils.msiJson
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

/**
 * UI框架Native侧配置信息
 */
@Serializable
@Deprecated("移动到KMPUtils")
data class MrnAppEnvConfig(
    var isDebug: Boolean,
    var appCode: Int,
    var routerScheme: String,
    var routerHost: String,
    var routerPathMrn: String,
    var routerPathNative: String
) {
    companion object {
        @JvmStatic
        val configInstance = MrnAppEnvConfig(false, 0, "", "", "", "")

        /**
         * Encodes configInstance's current field values, so later calls reflect any changes made
         * to it.
         */
        fun toJsonString(): String {
            return msiJson.encodeToString(configInstance) ?: ""
        }
    }
}
